/*
 * Tests the simulation through the view its model builds: the play/pause, step and reset buttons,
 * the two vector toggles and the velocity slider. Each test gets a fresh model whose main window
 * is already showing. Tests then read the model's fields, the view's element states and the traces
 * of its plots. Results that depend on a running timer are checked with waitFor. After each test,
 * the run is paused before the windows are disposed.
 */
package Gail.NS548FinalProject.VectorsFinal_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** The simulation's jobs, driven through the buttons and slider of the view it builds. */
class VectorsFinalTest {
  /**
   * The constructor that takes arguments opens the main window, which
   * startsInItsWindowPausedAtTimeZero asserts.
   */
  private final VectorsFinal model = new VectorsFinal(new String[0]);
  private final VectorsFinalView view = model._view;

  @AfterEach
  void closeWindows() {
    // Pausing first stops the timer, so no step runs against a view whose windows are gone.
    model._pause();
    for (Window window : Window.getWindows()) {
      window.dispose();
    }
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls every 50 ms, up to 200 times, giving about ten seconds before giving up.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    // The final check decides the result, so a condition that turns true on the last poll still
    // passes.
    assertTrue(condition.getAsBoolean(), "timed out");
  }

  @Test
  void startsInItsWindowPausedAtTimeZero() {
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isShowing());
    assertEquals("Vectors", frame.getTitle());
    assertEquals(677, frame.getWidth());
    assertEquals(574, frame.getHeight());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.Motion, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
    assertSame(view.button_panel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertSame(view.graphs, view.Distance_vs_Time.getParent());
    assertEquals(6, view.button_panel.getComponentCount());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals("Play", view.playplause.getText());
  }

  @Test
  void playRunsUntilPauseAndStopsByItselfBelowTheGround() throws InterruptedException {
    view.playplause.doClick();
    // While running, the button's label reads "Pause".
    waitFor(() -> model.t > 0.2 && "Pause".equals(view.playplause.getText()));
    assertTrue(model.y < 225 && model.x > 0);
    view.playplause.doClick();
    assertFalse(model._simulation.isPlaying());
    Thread.sleep(100); // a step already under way ends
    double pausedAt = model.t;
    Thread.sleep(200);
    assertEquals(pausedAt, model.t);
    assertEquals("Play", view.playplause.getText());

    model.t = 6.5;
    view.playplause.doClick();
    waitFor(() -> model._simulation.isPaused());
    // Starting at 6.5, six steps of 0.05 reach 6.8. The step that first takes y below 0 is kept,
    // and play then pauses by itself.
    assertEquals(6.8, model.t, 1e-9);
    assertTrue(model.y < 0 && model.y > -2);
    // The label is checked separately because it may change back to "Play" after the pause.
    waitFor(() -> "Play".equals(view.playplause.getText()));
  }

  @Test
  void stepAdvancesOneTimeStep() {
    view.step.doClick();
    view.step.doClick();
    assertEquals(0.1, model.t, 1e-12);
    // Two steps of 0.05 give t = 0.1. The fall is 225 − 224.951 = 0.049 = ½·9.8·0.1², and x =
    // 4.10944·0.1 = 0.410944.
    assertEquals(224.951, model.y, 1e-9);
    assertEquals(0.410944, model.x, 1e-9);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void resetRestoresTheStart() {
    view.step.doClick();
    view.Forcebutton.doClick();
    view.Velocitybutton2.doClick();
    view.slider.setValue(100);
    // Reset has to undo one step, both toggles and a slider move.
    view.reset.doClick();
    assertEquals(0, model.t);
    assertEquals(225, model.y);
    assertEquals(0, model.x);
    // The slider's earlier value of 100 is dropped, and the starting speed returns.
    assertEquals(4.10944, model.vxi);
    assertFalse(model.forceFlag || model.velocityFlag);
    assertEquals("Velocity Vectors", view.Velocitybutton2.getText());
    assertEquals("Force Vectors", view.Forcebutton.getText());
  }

  @Test
  void forceButtonTogglesTheForceArrow() {
    assertFalse(view.blue_force.visible);
    view.Forcebutton.doClick();
    assertTrue(model.forceFlag && view.blue_force.visible);
    assertEquals("Hide Force Vectors", view.Forcebutton.getText());
    view.Forcebutton.doClick();
    assertFalse(model.forceFlag || view.blue_force.visible);
    assertEquals("Show Force Vectors", view.Forcebutton.getText());
  }

  @Test
  void velocityButtonTogglesBothVelocityArrows() {
    view.Velocitybutton2.doClick();
    assertTrue(model.velocityFlag && view.blue_velocity.visible && view.red_velocity.visible);
    assertEquals("Hide Velocity vectors", view.Velocitybutton2.getText());
    view.Velocitybutton2.doClick();
    assertFalse(model.velocityFlag || view.blue_velocity.visible || view.red_velocity.visible);
    assertEquals("Show Velocity Vectors", view.Velocitybutton2.getText());
  }

  @Test
  void sliderSetsTheHorizontalVelocity() {
    view.slider.setValue(750);
    assertEquals(6.0, model.vxi, 1e-12);
    assertEquals("Horizontal Velocity = 6.00m/s", ((TitledBorder) view.slider.getBorder()).getTitle());
    view.step.doClick();
    // One step at 6 m/s moves x by 6·0.05 = 0.3.
    assertEquals(0.3, model.x, 1e-12);
    // The red velocity arrow's horizontal size is the horizontal speed.
    assertEquals(6.0, view.red_velocity.sizeX, 1e-12);
  }

  @Test
  void valuesSetFromCodeAreNotTakenAsTheUsersChange() {
    // the slider can only stand near 4.10944; a user's change would round the model's value
    assertEquals(4.10944, model.vxi);
    assertEquals("Horizontal Velocity = 4.11m/s", ((TitledBorder) view.slider.getBorder()).getTitle());
    model.vxi = 3.33333;
    // While paused, this call refreshes the view, so the slider takes the model's value without
    // passing it back rounded.
    model._simulation.updateAfterModelAction();
    assertEquals(3.33333, model.vxi);
    assertEquals(3.33333, view.slider.getDoubleValue());
    view.reset.doClick();
    assertEquals(4.10944, model.vxi);
  }

  @Test
  void graphsGainOnePointPerStepAndResetEmptiesThem() {
    InteractiveTrace[] traces = {view.traceblue, view.traceblue2, view.traceblue3, view.trace_red, view.trace_red2, view.trace_red3};
    view.step.doClick();
    view.step.doClick();
    // Time has not changed since the last step, so this update leaves each trace with three
    // points: t = 0 and the two steps.
    model._simulation.updateAfterModelAction(); // a repeated point is not added again
    for (InteractiveTrace trace : traces) {
      assertEquals(3, trace.points.size());
      assertEquals(0.1, trace.points.get(2)[0], 1e-12);
    }
    // The trace values, in order, are the fall distance, the negated vertical velocity, g, x, the
    // horizontal velocity and 0.
    double[] expected = {model.yi - model.y, -model.vy, model.g, model.x, model.vxi, 0};
    for (int i = 0; i < traces.length; i++) {
      assertEquals(expected[i], traces[i].points.get(2)[1], 1e-12);
    }
    view.reset.doClick();
    for (InteractiveTrace trace : traces) {
      // After reset, each trace keeps only its starting point at t = 0.
      assertEquals(1, trace.points.size());
      assertEquals(0, trace.points.get(0)[0]);
    }
  }

  @Test
  void autoscaledAxesFitThePointsAndFixedOnesStay() {
    view.step.doClick();
    view.step.doClick();
    double[] distance = view.Distance_vs_Time.getRange();
    assertEquals(0, distance[0]);
    assertEquals(0.1, distance[1], 1e-12);
    assertEquals(0, distance[2]);
    // The distance plot scales to fit both of its traces, so its top is the larger of the fall
    // distance and x.
    assertEquals(Math.max(model.yi - model.y, model.x), distance[3], 1e-12);
    double[] velocity = view.Velocity_vs_Time.getRange();
    assertEquals(0.1, velocity[1], 1e-12);
    assertEquals(0, velocity[2]);
    // The velocity plot keeps its fixed top of 50 even though its points lie far below it.
    assertEquals(50, velocity[3]);
    double[] motion = view.Motion.getRange();
    // The motion plot's range, −10 to 60 by 0 to 230, is fixed and does not follow the points.
    assertEquals(-10, motion[0]);
    assertEquals(60, motion[1]);
    assertEquals(0, motion[2]);
    assertEquals(230, motion[3]);
  }
}
