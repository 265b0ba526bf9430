package Gail.NS548FinalProject.VectorsFinal_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalAppsHandler;

public class VectorsFinal extends Model {
  public VectorsFinalSimulation _simulation = null;
  public VectorsFinalView _view = null;
  public VectorsFinal _model = this;

  /**
   * Returns the name of the XML file that defines the Ejs model.
   *
   * @return java.lang.String
   */
  public static String _getEjsModel() {
    return "/Gail/NS548FinalProject/VectorsFinal.xml";
  }

  /**
   * Returns the relative path to the model.
   *
   * @return java.lang.String
   */
  public static String _getModelDirectory() {
    return "Gail/NS548FinalProject/";
  }

  /**
   * Gets the applet dimension.
   * @return the dimension
   */
  static public Dimension _getEjsAppletDimension() {
    return new Dimension(677, 574);
  }

  /**
   * Gets the resources included in the model.
   * @return the set of resource paths
   */
  static public java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<>();
  }

  /**
   * Processes common arguments for all the constructors.
   * @param args String[]
   * @return boolean
   */
  public static boolean _common_initialization(String[] args) {
    boolean decorate = true;
    String laf = null;
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        // This flag takes the following argument as the look-and-feel name.
        if (args[i].equals("-_lookAndFeel")) {
          i++;
          laf = args[i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
    }
    // The decorate flags take effect only together with -_lookAndFeel.
    if (laf != null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate, laf);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    String pathName = "/Users/someone/EJS_4.2.7/bin/config/";
    boolean underOSP = false;
    try {
      // Any non-null osp_ejs value counts here; if reading the property throws, the path is set by
      // the fallback below.
      if (System.getProperty("osp_ejs") != null) {
      underOSP = true;
      org.colos.ejs.library.Simulation.setPathToLibrary(pathName);
      }
    } catch (Exception exc) {
      underOSP = false;
    }
    try {
      // A missing or non-numeric screen property throws and is ignored, keeping the default
      // screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {
    }
    if (!underOSP) {
      org.colos.ejs.library.Simulation.setPathToLibrary(pathName);
    }
    // Returns true on every path.
    return true;
  }

  /**
   * Returns the model's pane that can be embedded in another window.
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) {
      return null;
    }
    // The "MainWindow" name must match the view element this looks up.
    VectorsFinal _model = new VectorsFinal("MainWindow", frame, null, null, args, true);
    return (JComponent) _model._getView().getComponent("MainWindow");
  }

  /**
   * Main method.
   * @param args String[]
   */
  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) {
        return;
      }
      System.exit(-1);
    }
    new VectorsFinal(args); // EJS standalone, not embedded in another application
  }

  /**
   * A Constructor.
   */
  public VectorsFinal() {
    // The no-argument constructor passes false for autoplayFirst.
    this(null, null, null, null, null, false);
  }

  /**
   * A constructor that accepts arguments.
   * @param args String[]
   */
  public VectorsFinal(String[] args) {
    this(null, null, null, null, args, true); // EJS standalone
  }

  /**
   * A Constructor.
   */
  public VectorsFinal(String _simulationRef, Frame _frame, URL _codebase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
    // Keep the raw arguments and applet before building the simulation, since the simulation and
    // argument processing read them from the model.
    __theArguments = args;
    __theApplet = _applet;
    // Use '.' as the decimal separator for numbers
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if (nf instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation constructor also sets _model._simulation and _model._view, so both are
    // already set when this returns; the next line reads the same view back.
    _simulation = new VectorsFinalSimulation(this, _simulationRef, _frame, _codebase, _autoplayFirst);
    _view = (VectorsFinalView) _simulation.getView();
    // Arguments are applied only after the view exists.
    _simulation.processArguments(args);
  }

  /**
   * Returns the view
   *
   * @return org.colos.ejs.library.View
   */
  @Override
  public View _getView() {
    return _view;
  }

  /**
   * Returns the simulation
   *
   * @return Simulation
   */
  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

  /** Returns the prefered number of steps per display. */
  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /** Reset the state. */
  @Override
  public void _resetModel() {
    // All three pages are re-enabled on reset, undoing any _setPageEnabled calls.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // Mirrors the field initializers below; keep both in sync. Each initial value is reset before
    // the current value copied from it.
    yi = 225.;
    y = yi;
    vyi = 0.;
    vy = vyi;
    g = 9.8;
    t = 0.;
    dt = 0.05;
    xi = 0.;
    x = xi;
    vxi = 4.10944;
    Fy = -98.;
    m = 1.;
    velocityLabel = "Velocity Vectors";
    velocityFlag = false;
    forceLabel = "Force Vectors";
    forceFlag = false;
  }

  /** Initializes the DE Solvers used in the model. */
  public void _initializeSolvers() {
  }

  /**
   * Initializes the model.
   */
  @Override
  public void _initializeModel() {
    // Skipped when the "Init Page" was disabled.
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    // Initialize solvers
    _initializeSolvers();
  }

  /** Resets the solvers to its initial conditions. */
  @Override
  public void _resetSolvers() {
    // Reset initial conditions in solvers
    _external.resetIC();
  }

  /** Executes the simulation step. */
  @Override
  public void _stepModel() {
    if (_isEnabled_evolution1) {
      _evolution1();
    }
  }

  /** This updates the model. */
  @Override
  public void _updateModel() {
    // Runs after each step, so the ground check sees the new position.
    if (_isEnabled_constraints1) {
      _constraints1();
    }
  }

  /** Frees memory resources that are no longer needed. */
  @Override
  public void _freeMemory() {
    System.gc();
  }

/** Sends an initialization command to some external application. */
  @Override
  public String _externalInitCommand (String cmd) { return null; }

  /** Sets the values from the external application. */
  @Override
  public void _externalSetValues (boolean simReady, org.colos.ejs.library.external.ExternalApp externalApp) { }
  
  /** Gets the values from the external application. */
  @Override
  public void _externalGetValues (boolean simReady, org.colos.ejs.library.external.ExternalApp externalApp) { }
  
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public double yi = 225.;
  /**
   * Initializers run in declaration order, so yi is set before y copies it.
   */
  public double y = yi;
  public double vyi = 0.;
  public double vy = vyi;
  public double g = 9.8;
  public double t = 0.;
  public double dt = 0.05;
  public double xi = 0.;
  public double x = xi;
  public double vxi = 4.10944;
  public double Fy = -98.;
  public double m = 1.;
  public String velocityLabel = "Velocity Vectors";
  public boolean velocityFlag = false;
  public String forceLabel = "Force Vectors";
  public boolean forceFlag = false;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  /**
   * Unknown page names only print a warning; no flag changes.
   */
  public void _setPageEnabled(String page, boolean _en) {
    boolean _found = false;
    if ("Init Page".equals(page)) {
      _found = true;
      _isEnabled_initialization1 = _en;
    }
    if ("Evol Page".equals(page)) {
      _found = true;
      _isEnabled_evolution1 = _en;
    }
    if ("Cons Page".equals(page)) {
      _found = true;
      _isEnabled_constraints1 = _en;
    }
    if (!_found) {
      System.out.println("_setPageEnabled() warning. Page not found: " + page);
    }
  }

  public void _initialization1() {
  }

  public void _evolution1() {
    // Time advances before the state is computed, so the first step evaluates at t = dt.
    t += dt;

    // Projectile motion under constant gravity
    y = yi+vyi*t-(1/2.)*g*t*t;
    vy = vyi-g*t;
    x = xi+vxi*t;
    // With m = 1 and g = 9.8 this is -9.8.
    Fy = -m*g;
  }

  public void _constraints1() {

    // Pauses on the first step below ground, so the last state can be negative: reaching 0 needs t
    // ≈ 6.78 s, and the step at t ≈ 6.80 gives y ≈ -1.58.
    if (y < 0.) {
      _pause(); // stop when the projectile reaches the ground
    }
  }


  public double _method_for_traceblue_y () {
                // Distance fallen from the start, positive as the projectile drops; at t = 1 it is
                // 4.9.
                return yi-y;
  }

  public double _method_for_traceblue2_y () {
                // Sign flipped so downward speed plots positive; at t = 1 it is 9.8.
                return -vy;
  }

  public void _method_for_playplause_actionOn () {
                _play();
  }

  public void _method_for_playplause_actionOff () {
                _pause();
  }

  public void _method_for_step_action () {
                _step();
  }

  public void _method_for_reset_action () {
                _reset();
  }

  public void _method_for_Forcebutton_action () {
                // The label names what the next press will do.
                if (forceFlag==true) {
    forceFlag=false;
    forceLabel = "Show Force Vectors";
      }
    else {
    forceFlag=true;
    forceLabel = "Hide Force Vectors";
      }
  }

  public void _method_for_Velocitybutton2_action () {
                if (velocityFlag==true) {
    velocityFlag=false;
    velocityLabel = "Show Velocity Vectors";
      }
    else {
    velocityFlag=true;
    velocityLabel = "Hide Velocity vectors";
      }
  }

}
