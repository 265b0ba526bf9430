/*
 * Wraps the projectile model in a runnable simulation. The constructor links model and simulation,
 * builds the view, sets the frame rate and steps per display, and resets the model before the
 * description pages are added. The overridden methods report a single main window and push
 * translated titles, labels and sizes onto named view elements whenever the locale is applied.
 */
package Gail.NS548FinalProject.VectorsFinal_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run the simulation
 */
class VectorsFinalSimulation extends Simulation {

  /**
   * A Constructor.
   */
  public VectorsFinalSimulation (VectorsFinal _model, String _simulationRef, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    // EJS translator util
    translatorUtil = new TranslatorUtilClass(this);

    // EJS video util
    videoUtil = new VideoUtilClass();

    // The run counts as under EJS only when the "osp_ejs" system property is exactly "true"; any
    // exception while reading it falls back to false.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's own constructor assigns _simulation only after this constructor returns, so
    // setting it here lets code run while the view is built reach the simulation through the
    // model.
    _model._simulation = this;
    setView(_model._view = new VectorsFinalView(this, _simulationRef, _frame));
    // In applet mode the applet takes over the "MainWindow" frame so the model shows inside the
    // applet.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "MainWindow");
    }

    // With 25 frames per second, 1 step per display and the model's dt of 0.05, simulated time
    // advances 25 × 1 × 0.05 = 1.25 seconds per real second.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset the model and leave autoplay off; only the order of the two calls
    // differs.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Each description page gets a title, an HTML path relative to the model directory, and a 540
    // by 337 size.
    addDescriptionPage("Projectile Motion","./VectorsFinal_Intro 1.html", 540,337);
    addDescriptionPage("Activities","./VectorsFinal_Intro 2.html", 540,337);
  }

  /**
   * Returns the list of main windows.
   *
   * @return java.util.List
   */
  @Override
  public List<String> getWindowsList() {
    // Only one window is listed, so "MainWindow" is the only window the simulation manages.
    List<String> list = new ArrayList<>();
    list.add( "MainWindow");
    return list;
  }
  /**
   * Gets the main window.
   *
   * @return java.lang.String
   */
  @Override
  public String getMainWindow() {
    return "MainWindow";
  }

  /** Sets the locale. */
  @Override
  protected void setViewLocale() {
    // Each translateString call looks up the key and uses the quoted default when no translation
    // exists; the size default matches the model's 677 by 574 applet dimension.
    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Vectors\"")).setProperty("size",translateString("View.MainWindow.size","\"677,574\""));
    // Elements with no translatable property are fetched, but nothing is set on them.
    getView().getElement("RightPanel");
    getView().getElement("graphs").setProperty("size",translateString("View.graphs.size","200,420"));
    getView().getElement("Distance_vs_Time").setProperty("title",translateString("View.Distance_vs_Time.title","\"Distance vs Time\"")).setProperty("titleX",translateString("View.Distance_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",translateString("View.Distance_vs_Time.titleY","\"distace (m)\""));
    getView().getElement("traceblue");
    getView().getElement("trace_red");
    getView().getElement("Velocity_vs_Time").setProperty("title",translateString("View.Velocity_vs_Time.title","\"Velocity vs Time\"")).setProperty("titleX",translateString("View.Velocity_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",translateString("View.Velocity_vs_Time.titleY","\"velocity (m/s)\""));
    getView().getElement("traceblue2");
    getView().getElement("trace_red2");
    getView().getElement("Acceleration_vs_Time").setProperty("title",translateString("View.Acceleration_vs_Time.title","\"Acceleration vs Time\"")).setProperty("titleX",translateString("View.Acceleration_vs_Time.titleX","\"time (s)\"")).setProperty("titleY",translateString("View.Acceleration_vs_Time.titleY","\"acceleration (m/s/s)\""));
    getView().getElement("traceblue3");
    getView().getElement("trace_red3");
    getView().getElement("Motion").setProperty("title",translateString("View.Motion.title","\"Motion\"")).setProperty("titleX",translateString("View.Motion.titleX","\"X-position\"")).setProperty("titleY",translateString("View.Motion.titleY","\"Y-position\""));
    getView().getElement("shape_blue");
    getView().getElement("blue_velocity");
    getView().getElement("blue_force");
    getView().getElement("shape_red");
    getView().getElement("red_velocity");
    getView().getElement("tabletop");
    getView().getElement("shape");
    getView().getElement("shape2");
    getView().getElement("button_panel");
    getView().getElement("playplause").setProperty("textOn",translateString("View.playplause.textOn","\"Play\"")).setProperty("textOff",translateString("View.playplause.textOff","\"Pause\""));
    getView().getElement("step").setProperty("text",translateString("View.step.text","\"Step\""));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"Reset\""));
    getView().getElement("Forcebutton");
    getView().getElement("Velocitybutton2");
    getView().getElement("slider").setProperty("format",translateString("View.slider.format","\"Horizontal Velocity = 0.00m/s\""));
    // The superclass runs after every element has its localized values.
    super.setViewLocale();
  }
}
