/*
 * Builds and runs the Swing window of a two-body motion simulation. One blue body moves along Y
 * and one red body moves along X, each with optional velocity and force arrows, three time plots
 * and a row of control buttons and a slider. The constructor links the view to its model, resets
 * the model, builds every element on the event dispatch thread, and then registers one listener
 * per model variable. Values then move both ways between the model fields and the view's named
 * variables through read(String), propagateValues() and blockVariable(String). A per-variable flag
 * decides whether model values may overwrite the view's copy.
 */
package Gail.NS548FinalProject.VectorsFinal_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Works as the bridge between the VectorsFinal model and the view elements. Property strings such
 * as "y" or "vxi" name view variables, and the methods below copy those variables to and from
 * same-named model fields.
 */
class VectorsFinalView extends EjsControl implements View {
  /**
   * Kept so propagateValues can query the play and pause state each time it runs.
   */
  private VectorsFinalSimulation _simulation;
  /**
   * The model whose public fields are read and written by name in read, propagateValues and the
   * bound element properties.
   */
  private VectorsFinal _model;


// --------------------------
// Variables definition
// --------------------------

  public JButton Forcebutton;
  /**
   * These public references, and Forcebutton above, are assigned in createControl by casting each
   * element's getObject() to the matching type. They stay null until the constructor has run
   * createControl.
   */
  public JButton Velocitybutton2;
  public JButton reset;
  public JButton playplause;
  public JButton step;
  public ElementShape tabletop;
  public ElementArrow blue_velocity;
  public ElementArrow blue_force;
  public ElementShape shape_blue;
  public ElementShape shape_red;
  public ElementArrow red_velocity;
  public ElementShape shape;
  public ElementShape shape2;
  /**
   * The traces come in blue and red triples: the first of each pair is parented to
   * Distance_vs_Time, the second to Velocity_vs_Time, and the third to Acceleration_vs_Time.
   */
  public InteractiveTrace traceblue;
  public InteractiveTrace traceblue2;
  public InteractiveTrace traceblue3;
  public InteractiveTrace trace_red;
  public InteractiveTrace trace_red2;
  public InteractiveTrace trace_red3;
  /**
   * The central drawing area holding both bodies, their arrows and the yellow static shapes.
   */
  public PlottingPanel2D Motion;
  public PlottingPanel2D Distance_vs_Time;
  public PlottingPanel2D Velocity_vs_Time;
  public PlottingPanel2D Acceleration_vs_Time;
  /**
   * Held as a plain Component, because createControl casts the frame's getObject() only to
   * Component.
   */
  public Component MainWindow;
  public JPanel graphs;
  public JPanel RightPanel;
  public JPanel button_panel;
  /**
   * Bound to the view variable vxi, so dragging it changes the red body's horizontal velocity in
   * the view.
   */
  public JSliderDouble slider;

  /**
   * There is one flag per synchronized variable. While a flag is true, propagateValues may
   * overwrite the view's value with the model's. blockVariable clears a flag, and read(String) or
   * reset() sets it again. A blocked variable keeps its view value until the model reads it back.
   */
  private boolean __yi_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vyi_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __vxi_canBeChanged__ = true;
  private boolean __Fy_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __velocityLabel_canBeChanged__ = true;
  private boolean __velocityFlag_canBeChanged__ = true;
  private boolean __forceLabel_canBeChanged__ = true;
  private boolean __forceFlag_canBeChanged__ = true;

// --------------------------
// Constructor
// --------------------------

  public VectorsFinalView(VectorsFinalSimulation simulation, String _simulationRef, Frame _frame) {
    // The superclass receives the simulation, its reference string and the parent frame before any
    // element is created.
    super (simulation, _simulationRef, _frame);
    _simulation = simulation;
    // The cast requires simulation.getModel() to return a VectorsFinal; any other model type would
    // throw ClassCastException here.
    _model = (VectorsFinal) simulation.getModel();
  // Stores this view in the model's _view field, so the model holds a reference to the view it
  // drives.
  _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model". Action
    // strings in createControl, such as "_model._method_for_step_action()", refer to these names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

  // Initialize ejs elements
    _model._resetModel();
    initialize();

  // Create the interface 
    setUpdateSimulation(false);
    // Takes the codebase from the jnlp.codebase system property. If the property is absent,
    // constructing the URL throws, and the empty catch leaves the codebase unset without stopping
    // construction.
    try { setUserCodebase(new URL (System.getProperty("jnlp.codebase"))); } catch (Exception _exc) {
    }
    // This first update runs before any element exists. A second update follows once createControl
    // has built them.
    update();
    // Swing components must be built on the event dispatch thread. If this constructor already
    // runs there, createControl is called directly. Otherwise invokeAndWait blocks until it
    // finishes, so the lines after it always see the built elements.
    if (SwingUtilities.isEventDispatchThread()) createControl(); else {
      try { 
        // If creation fails or the wait is interrupted, the exception is only printed and
        // construction continues, possibly with some element fields still null.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl();}}); 
      } catch(InvocationTargetException _ex) { _ex.printStackTrace();
      } catch (InterruptedException _ex2) { _ex2.printStackTrace(); }
    }
    // Added only after createControl, because the menu entries need the created elements.
    addElementsMenuEntries();
    // This second update now reaches the real elements, so model values such as y, x and vxi show
    // up in the shapes, traces and slider.
    update();
    // Updates to the simulation are allowed again only after the interface is complete.
    setUpdateSimulation(true);

    // Registers, for each of the sixteen synchronized names from yi to forceFlag, an action string
    // of the form apply("name"). The names match the read(String) branches and the flags one for
    // one.
    addListener("yi", "apply(\"yi\")");
    addListener("y", "apply(\"y\")");
    addListener("vyi", "apply(\"vyi\")");
    addListener("vy", "apply(\"vy\")");
    addListener("g", "apply(\"g\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("xi", "apply(\"xi\")");
    addListener("x", "apply(\"x\")");
    addListener("vxi", "apply(\"vxi\")");
    addListener("Fy", "apply(\"Fy\")");
    addListener("m", "apply(\"m\")");
    addListener("velocityLabel", "apply(\"velocityLabel\")");
    addListener("velocityFlag", "apply(\"velocityFlag\")");
    addListener("forceLabel", "apply(\"forceLabel\")");
    addListener("forceFlag", "apply(\"forceFlag\")");
  }

// --------------------------
// Reset
// --------------------------

  @Override
  public void reset() {
    // Restores the window title to its translated default and makes it visible again. Each
    // getElement call in this method looks an element up by the name it was given in
    // createControl.
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Vectors\"")).setProperty("visible","true");
    // This lookup sets no property, so RightPanel keeps whatever layout it has.
    getElement("RightPanel");
    getElement("graphs").setProperty("size",_simulation.translateString("View.graphs.size","200,420"));
    // Only constant properties are restored here. Bound properties such as x = "t" or y = "y" on
    // traces and shapes are not touched, so they keep following their variables.
    getElement("Distance_vs_Time").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("maximumY","125").setProperty("title",_simulation.translateString("View.Distance_vs_Time.title","\"Distance vs Time\"")).setProperty("titleX",_simulation.translateString("View.Distance_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",_simulation.translateString("View.Distance_vs_Time.titleY","\"distace (m)\""));
    getElement("traceblue").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
    getElement("trace_red").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
    getElement("Velocity_vs_Time").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","0").setProperty("maximumY","50").setProperty("title",_simulation.translateString("View.Velocity_vs_Time.title","\"Velocity vs Time\"")).setProperty("titleX",_simulation.translateString("View.Velocity_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",_simulation.translateString("View.Velocity_vs_Time.titleY","\"velocity (m/s)\""));
    getElement("traceblue2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
    getElement("trace_red2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
    getElement("Acceleration_vs_Time").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","-10").setProperty("maximumY","11").setProperty("title",_simulation.translateString("View.Acceleration_vs_Time.title","\"Acceleration vs Time\"")).setProperty("titleX",_simulation.translateString("View.Acceleration_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",_simulation.translateString("View.Acceleration_vs_Time.titleY","\"acceleration (m/s/s)\""));
    getElement("traceblue3").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
    // The red acceleration trace gets y reset to the constant 0, so after a reset it still plots a
    // flat zero line against t.
    getElement("trace_red3").setProperty("y","0").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
    // Motion keeps fixed axes, X from -10 to 60 and Y from 0 to 230. The red body at y 225 and the
    // tabletop at y 220 therefore sit near the top edge.
    getElement("Motion").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-10.0").setProperty("maximumX","60.0").setProperty("minimumY","0.0").setProperty("maximumY","230.0").setProperty("title",_simulation.translateString("View.Motion.title","\"Motion\"")).setProperty("titleX",_simulation.translateString("View.Motion.titleX","\"X-position\"")).setProperty("majorTicksX","true").setProperty("titleY",_simulation.translateString("View.Motion.titleY","\"Y-position\"")).setProperty("majorTicksY","true");
    // The blue body's x stays at 0, and only its bound y changes between resets.
    getElement("shape_blue").setProperty("x","0.0").setProperty("sizeX","2.5").setProperty("sizeY","8.0").setProperty("enabledPosition","false").setProperty("fillColor","BLUE");
    getElement("blue_velocity").setProperty("x","0").setProperty("scalex","0").setProperty("scaley","1").setProperty("enabledPosition","false").setProperty("style","ARROW").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").setProperty("lineWidth","2");
    // The force arrow is drawn with scaley 2, against scaley 1 for the velocity arrow.
    getElement("blue_force").setProperty("x","0").setProperty("sizeX","0").setProperty("scalex","0").setProperty("scaley","2").setProperty("enabledPosition","false").setProperty("style","ARROW").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK").setProperty("lineWidth","2");
    // The red body keeps a fixed y of 225, and only its bound x moves it.
    getElement("shape_red").setProperty("y","225.0").setProperty("sizeX","2.5").setProperty("sizeY","8").setProperty("enabledPosition","false").setProperty("fillColor","RED");
    getElement("red_velocity").setProperty("y","225").setProperty("scalex","1").setProperty("enabledPosition","false").setProperty("style","ARROW").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").setProperty("lineWidth","2");
    // The tabletop is a static yellow rectangle 62 wide and 10 high placed at (32.5, 220), just
    // under the red body's y of 225.
    getElement("tabletop").setProperty("x","32.5").setProperty("y","220").setProperty("sizeX","62").setProperty("sizeY","10").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("fillColor","YELLOW");
    // Two identical yellow bars 2 wide and 210 high sit at x 10 and x 55, both with their y set to
    // 105.
    getElement("shape").setProperty("x","10").setProperty("y","105").setProperty("sizeX","2").setProperty("sizeY","210").setProperty("style","RECTANGLE").setProperty("fillColor","YELLOW");
    getElement("shape2").setProperty("x","55").setProperty("y","105").setProperty("sizeX","2").setProperty("sizeY","210").setProperty("style","RECTANGLE").setProperty("fillColor","YELLOW");
    getElement("button_panel");
    // The translated labels are Play for the on state and Pause for the off state.
    getElement("playplause").setProperty("textOn",_simulation.translateString("View.playplause.textOn","\"Play\"")).setProperty("textOff",_simulation.translateString("View.playplause.textOff","\"Pause\""));
    getElement("step").setProperty("text",_simulation.translateString("View.step.text","\"Step\""));
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""));
    getElement("Forcebutton").setProperty("background","BLACK").setProperty("foreground","WHITE");
    getElement("Velocitybutton2").setProperty("background","GREEN");
    // Puts the slider back to 4.10944 inside its 0 to 8 range. The format string sets how the
    // value is shown.
    getElement("slider").setProperty("value","4.10944").setProperty("minimum","0.0").setProperty("maximum","8.0").setProperty("format",_simulation.translateString("View.slider.format","\"Horizontal Velocity = 0.00m/s\""));
    // Unblocks all sixteen variables, so the next propagateValues pushes every model value into
    // the view, even ones a user had been editing.
    __yi_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vyi_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __vxi_canBeChanged__ = true;
    __Fy_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __velocityLabel_canBeChanged__ = true;
    __velocityFlag_canBeChanged__ = true;
    __forceLabel_canBeChanged__ = true;
    __forceFlag_canBeChanged__ = true;
    // Called last, after every element property and flag has been restored.
    super.reset();
  }

// --------------------------
// Read values
// --------------------------

  @Override
  public void read() {
  }

  /**
   * Copies one named view variable into the model field of the same name and clears its block.
   * Doubles use getDouble, the two labels use getString and the two flags use getBoolean. A name
   * matching no branch, including null, changes nothing, because "yi".equals(null) is false.
   */
  @Override
  public void read(String _n){
    if ("yi".equals(_n)) {
      // After the copy the model holds the value the user set, so lifting the block cannot lose
      // that edit.
      _model.yi = getDouble("yi");
      __yi_canBeChanged__ = true;
    }
    if ("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("vyi".equals(_n)) {
      _model.vyi = getDouble("vyi");
      __vyi_canBeChanged__ = true;
    }
    if ("vy".equals(_n)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("g".equals(_n)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("xi".equals(_n)) {
      _model.xi = getDouble("xi");
      __xi_canBeChanged__ = true;
    }
    if ("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("vxi".equals(_n)) {
      _model.vxi = getDouble("vxi");
      __vxi_canBeChanged__ = true;
    }
    if ("Fy".equals(_n)) {
      _model.Fy = getDouble("Fy");
      __Fy_canBeChanged__ = true;
    }
    if ("m".equals(_n)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("velocityLabel".equals(_n)) {
      _model.velocityLabel = getString("velocityLabel");
      __velocityLabel_canBeChanged__ = true;
    }
    if ("velocityFlag".equals(_n)) {
      _model.velocityFlag = getBoolean("velocityFlag");
      __velocityFlag_canBeChanged__ = true;
    }
    if ("forceLabel".equals(_n)) {
      _model.forceLabel = getString("forceLabel");
      __forceLabel_canBeChanged__ = true;
    }
    if ("forceFlag".equals(_n)) {
      _model.forceFlag = getBoolean("forceFlag");
      __forceFlag_canBeChanged__ = true;
    }
  }

// --------------------------
// Propagate values
// --------------------------

  @Override
  public void propagateValues() {
    // These two values are pushed on every call without any flag. playplause is bound to
    // _isPaused, so its state always follows the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model variable is pushed only while its flag is true. For example, after
    // blockVariable("vxi") the slider's vxi is not overwritten until read("vxi") or reset() runs.
    if (__yi_canBeChanged__) {
      setValue("yi", _model.yi);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__vyi_canBeChanged__) {
      setValue("vyi", _model.vyi);
    }
    if (__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if (__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__xi_canBeChanged__) {
      setValue("xi", _model.xi);
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__vxi_canBeChanged__) {
      setValue("vxi", _model.vxi);
    }
    if (__Fy_canBeChanged__) {
      setValue("Fy", _model.Fy);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__velocityLabel_canBeChanged__) {
      setValue("velocityLabel", _model.velocityLabel);
    }
    if (__velocityFlag_canBeChanged__) {
      setValue("velocityFlag", _model.velocityFlag);
    }
    if (__forceLabel_canBeChanged__) {
      setValue("forceLabel", _model.forceLabel);
    }
    if (__forceFlag_canBeChanged__) {
      setValue("forceFlag", _model.forceFlag);
    }
  }

// --------------------------
// Block variables
// --------------------------

  @Override
  public void blockVariable(String _n){
    // Marks one variable as blocked, so propagateValues stops writing the model's value over it.
    // Names not in the list are ignored. Blocking the same name twice has the same effect as once.
    if ("yi".equals(_n)) {
      __yi_canBeChanged__ = false;
    }
    if ("y".equals(_n)) {
      __y_canBeChanged__ = false;
    }
    if ("vyi".equals(_n)) {
      __vyi_canBeChanged__ = false;
    }
    if ("vy".equals(_n)) {
      __vy_canBeChanged__ = false;
    }
    if ("g".equals(_n)) {
      __g_canBeChanged__ = false;
    }
    if ("t".equals(_n)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_n)) {
      __dt_canBeChanged__ = false;
    }
    if ("xi".equals(_n)) {
      __xi_canBeChanged__ = false;
    }
    if ("x".equals(_n)) {
      __x_canBeChanged__ = false;
    }
    if ("vxi".equals(_n)) {
      __vxi_canBeChanged__ = false;
    }
    if ("Fy".equals(_n)) {
      __Fy_canBeChanged__ = false;
    }
    if ("m".equals(_n)) {
      __m_canBeChanged__ = false;
    }
    if ("velocityLabel".equals(_n)) {
      __velocityLabel_canBeChanged__ = false;
    }
    if ("velocityFlag".equals(_n)) {
      __velocityFlag_canBeChanged__ = false;
    }
    if ("forceLabel".equals(_n)) {
      __forceLabel_canBeChanged__ = false;
    }
    if ("forceFlag".equals(_n)) {
      __forceFlag_canBeChanged__ = false;
    }
  }

// --------------------------
// Create control
// --------------------------

  private void createControl() {
    // A hidden frame, not visible and 100 by 100, added before MainWindow under the name
    // "_TOP_SECRET_". No other code here refers to it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
    // The main frame uses a border layout. Its children pick a region through their position
    // property: RightPanel east, Motion center and button_panel south. Closing it calls
    // _model._onExit().
    MainWindow = (Component) addElement(new ControlFrame(), "MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Vectors\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","66,22")
      .setProperty("size",_simulation.translateString("View.MainWindow.size","\"677,574\""))
      .getObject()
    ;
    // A vertical box on the east side whose only child here is the graphs panel.
    RightPanel = (JPanel) addElement(new ControlPanel(), "RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","VBOX")
      .getObject()
    ;
    // The grid of 0 rows by 1 column stacks the three plots vertically in the order they are added
    // below: distance, velocity, then acceleration.
    graphs = (JPanel) addElement(new ControlPanel(), "graphs")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("size",_simulation.translateString("View.graphs.size","200,420"))
      .getObject()
    ;
    // The first plot in the grid. Both bodies' position traces use it as parent.
    Distance_vs_Time = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Distance_vs_Time")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","graphs")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","0")
      .setProperty("maximumY","125")
      .setProperty("title",_simulation.translateString("View.Distance_vs_Time.title","\"Distance vs Time\""))
      .setProperty("titleX",_simulation.translateString("View.Distance_vs_Time.titleX","\"time (s)\""))
      .setProperty("titleY",_simulation.translateString("View.Distance_vs_Time.titleY","\"distace (m)\""))
      .getObject()
    ;
    // Plots time t on X. For Y it calls the model method named between the % signs, rather than
    // reading a single variable, to get the blue body's plotted distance.
    traceblue = (InteractiveTrace) addElement(new ControlTrace(), "traceblue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Distance_vs_Time")
      .setProperty("x","t")
      .setProperty("y","%_model._method_for_traceblue_y()%")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .setProperty("stroke","2")
      .getObject()
    ;
    // Plots the red body's x directly against t.
    trace_red = (InteractiveTrace) addElement(new ControlTrace(), "trace_red")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Distance_vs_Time")
      .setProperty("x","t")
      .setProperty("y","x")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .getObject()
    ;
    // Y is not autoscaled, so values outside 0 to 50 fall outside the visible range.
    Velocity_vs_Time = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Velocity_vs_Time")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","graphs")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","0")
      .setProperty("maximumY","50")
      .setProperty("title",_simulation.translateString("View.Velocity_vs_Time.title","\"Velocity vs Time\""))
      .setProperty("titleX",_simulation.translateString("View.Velocity_vs_Time.titleX","\"time (s)\""))
      .setProperty("titleY",_simulation.translateString("View.Velocity_vs_Time.titleY","\"velocity (m/s)\""))
      .getObject()
    ;
    // The blue velocity is again computed by a model method and not read from a single variable.
    traceblue2 = (InteractiveTrace) addElement(new ControlTrace(), "traceblue2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Velocity_vs_Time")
      .setProperty("x","t")
      .setProperty("y","%_model._method_for_traceblue2_y()%")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .setProperty("stroke","2")
      .getObject()
    ;
    // Plots vxi, the slider-set horizontal velocity, against t. It stays a flat line unless the
    // slider is moved during a run.
    trace_red2 = (InteractiveTrace) addElement(new ControlTrace(), "trace_red2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Velocity_vs_Time")
      .setProperty("x","t")
      .setProperty("y","vxi")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .getObject()
    ;
    // The acceleration axis is fixed from -10 to 11 and is not autoscaled.
    Acceleration_vs_Time = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Acceleration_vs_Time")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","graphs")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","-10")
      .setProperty("maximumY","11")
      .setProperty("title",_simulation.translateString("View.Acceleration_vs_Time.title","\"Acceleration vs Time\""))
      .setProperty("titleX",_simulation.translateString("View.Acceleration_vs_Time.titleX","\"time (s)\""))
      .setProperty("titleY",_simulation.translateString("View.Acceleration_vs_Time.titleY","\"acceleration (m/s/s)\""))
      .getObject()
    ;
    // The blue acceleration trace plots the model variable g against t.
    traceblue3 = (InteractiveTrace) addElement(new ControlTrace(), "traceblue3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Acceleration_vs_Time")
      .setProperty("x","t")
      .setProperty("y","g")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .setProperty("stroke","2")
      .getObject()
    ;
    // The red acceleration trace is the constant 0, drawn as a flat line along t.
    trace_red3 = (InteractiveTrace) addElement(new ControlTrace(), "trace_red3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Acceleration_vs_Time")
      .setProperty("x","t")
      .setProperty("y","0")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .getObject()
    ;
    // Added directly to MainWindow at the center, so it takes whatever space the east panel and
    // south button row leave.
    Motion = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Motion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-10.0")
      .setProperty("maximumX","60.0")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","230.0")
      .setProperty("title",_simulation.translateString("View.Motion.title","\"Motion\""))
      .setProperty("titleX",_simulation.translateString("View.Motion.titleX","\"X-position\""))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.Motion.titleY","\"Y-position\""))
      .setProperty("majorTicksY","true")
      .getObject()
    ;
    // The blue body's x is fixed at 0.0, while its y is bound to the model variable y, so it moves
    // only vertically.
    shape_blue = (ElementShape) addElement(new ControlShape2D(), "shape_blue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","0.0")
      .setProperty("y","y")
      .setProperty("sizeX","2.5")
      .setProperty("sizeY","8.0")
      .setProperty("enabledPosition","false")
      .setProperty("fillColor","BLUE")
      .getObject()
    ;
    // Anchored at the blue body (x 0, y bound to y), with its Y size bound to vy. It is visible
    // only while velocityFlag is true, which the view syncs from the model.
    blue_velocity = (ElementArrow) addElement(new ControlArrow2D(), "blue_velocity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeY","vy")
      .setProperty("scalex","0")
      .setProperty("scaley","1")
      .setProperty("visible","velocityFlag")
      .setProperty("enabledPosition","false")
      .setProperty("style","ARROW")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    // Anchored like blue_velocity, but its Y size is bound to Fy and it is shown only while
    // forceFlag is true.
    blue_force = (ElementArrow) addElement(new ControlArrow2D(), "blue_force")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","Fy")
      .setProperty("scalex","0")
      .setProperty("scaley","2")
      .setProperty("visible","forceFlag")
      .setProperty("enabledPosition","false")
      .setProperty("style","ARROW")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    // The red body's x is bound to x while y stays at 225, so it moves only horizontally along the
    // tabletop.
    shape_red = (ElementShape) addElement(new ControlShape2D(), "shape_red")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","x")
      .setProperty("y","225.0")
      .setProperty("sizeX","2.5")
      .setProperty("sizeY","8")
      .setProperty("enabledPosition","false")
      .setProperty("fillColor","RED")
      .getObject()
    ;
    // Starts at the red body's position with its X size bound to vxi, so the slider sets the arrow
    // length directly. It shares velocityFlag with blue_velocity.
    red_velocity = (ElementArrow) addElement(new ControlArrow2D(), "red_velocity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","x")
      .setProperty("y","225")
      .setProperty("sizeX","vxi")
      .setProperty("scalex","1")
      .setProperty("visible","velocityFlag")
      .setProperty("enabledPosition","false")
      .setProperty("style","ARROW")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    // A static shape with no bound properties. Only reset() and this block set its values.
    tabletop = (ElementShape) addElement(new ControlShape2D(), "tabletop")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","32.5")
      .setProperty("y","220")
      .setProperty("sizeX","62")
      .setProperty("sizeY","10")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("fillColor","YELLOW")
      .getObject()
    ;
    // The two bars at x 10 and x 55 are static, with no bound properties.
    shape = (ElementShape) addElement(new ControlShape2D(), "shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","10")
      .setProperty("y","105")
      .setProperty("sizeX","2")
      .setProperty("sizeY","210")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","YELLOW")
      .getObject()
    ;
    shape2 = (ElementShape) addElement(new ControlShape2D(), "shape2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Motion")
      .setProperty("x","55")
      .setProperty("y","105")
      .setProperty("sizeX","2")
      .setProperty("sizeY","210")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","YELLOW")
      .getObject()
    ;
    // A horizontal box along the bottom of the window, holding the five buttons and the slider in
    // the order they are added.
    button_panel = (JPanel) addElement(new ControlPanel(), "button_panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","MainWindow")
      .setProperty("layout","HBOX")
      .getObject()
    ;
    // The button reads its state from _isPaused, which propagateValues sets each time. It calls
    // the model's actionOn method while showing Play and its actionOff method while showing Pause.
    playplause = (JButton) addElement(new ControlTwoStateButton(), "playplause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","button_panel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.playplause.textOn","\"Play\""))
      .setProperty("actionOn","_model._method_for_playplause_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.playplause.textOff","\"Pause\""))
      .setProperty("actionOff","_model._method_for_playplause_actionOff()")
      .getObject()
    ;
    // Each click calls the model's step action method, after which the second action
    // updateAfterModelAction() runs.
    step = (JButton) addElement(new ControlButton(), "step")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","button_panel")
      .setProperty("text",_simulation.translateString("View.step.text","\"Step\""))
      .setProperty("action","_model._method_for_step_action()")
      .getObject()
    ;
    // This button, held in the field named reset, calls the model's reset action method. It is
    // distinct from this class's reset() method.
    reset = (JButton) addElement(new ControlButton(), "reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","button_panel")
      .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject()
    ;
    // The text is the %forceLabel% binding, so the button shows the current forceLabel value. The
    // click calls the model method that presumably changes forceLabel and forceFlag, but that
    // method's code is not shown.
    Forcebutton = (JButton) addElement(new ControlButton(), "Forcebutton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","button_panel")
      .setProperty("text",_simulation.translateString("View.Forcebutton.text","%forceLabel%"))
      .setProperty("action","_model._method_for_Forcebutton_action()")
      .setProperty("background","BLACK")
      .setProperty("foreground","WHITE")
      .getObject()
    ;
    // Shows the current velocityLabel value, and each click calls the model's Velocitybutton2
    // action method.
    Velocitybutton2 = (JButton) addElement(new ControlButton(), "Velocitybutton2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","button_panel")
      .setProperty("text",_simulation.translateString("View.Velocitybutton2.text","%velocityLabel%"))
      .setProperty("action","_model._method_for_Velocitybutton2_action()")
      .setProperty("background","GREEN")
      .getObject()
    ;
    // Bound to vxi with a starting value of 4.10944 inside the 0 to 8 range. The format string
    // sets how the number is displayed next to the label text.
    slider = (JSliderDouble) addElement(new ControlSlider(), "slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","button_panel")
      .setProperty("variable","vxi")
      .setProperty("value","4.10944")
      .setProperty("minimum","0.0")
      .setProperty("maximum","8.0")
      .setProperty("format",_simulation.translateString("View.slider.format","\"Horizontal Velocity = 0.00m/s\""))
      .getObject()
    ;
  }

}
