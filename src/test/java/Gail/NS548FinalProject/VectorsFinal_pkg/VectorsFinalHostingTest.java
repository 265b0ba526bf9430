/*
 * Tests how the simulation is hosted: inside a caller's frame, inside an applet panel, with start
 * options for look and feel and screen, with description pages opened from a right-click menu, on
 * exit, and with its pages switched off. find walks the component tree depth first and returns the
 * first match, and printed captures what an action writes to standard output or standard error.
 * Most tests build their own model. After each test, every window is disposed so that a search
 * from the window list does not match frames left behind by an earlier test.
 */
package Gail.NS548FinalProject.VectorsFinal_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Embedding, start options, description pages, the applet host, exit and the page switches. */
class VectorsFinalHostingTest {
  @AfterEach
  void closeWindows() {
    // Window.getWindows also lists windows that are not showing, which is why the searches below
    // filter on isShowing.
    for (Window window : Window.getWindows()) {
      window.dispose();
    }
  }

  /** The first component of a type under any window, or under root, that passes the test. */
  static <T> T find(Container root, Class<T> type, Predicate<T> test) {
    // A null root starts the search at every window the process knows. A component that passes the
    // test is returned before its children are searched.
    for (Component component : root == null ? Window.getWindows() : root.getComponents()) {
      if (type.isInstance(component) && test.test(type.cast(component))) {
        return type.cast(component);
      }
      if (component instanceof Container) {
        T found = find((Container) component, type, test);
        if (found != null) {
          return found;
        }
      }
    }
    // Callers either assert this null or dereference the result, so a missing component fails the
    // test with an exception.
    return null;
  }

  /**
   * Swaps System.err when errors is true, or else System.out, for a buffer. It runs the action and
   * then puts the old stream back.
   */
  static String printed(boolean errors, Runnable action) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = errors ? System.err : System.out;
    if (errors) {
      System.setErr(new PrintStream(out, true));
    } else {
      System.setOut(new PrintStream(out, true));
    }
    try {
      action.run();
    } finally {
      if (errors) {
        System.setErr(old);
      } else {
        System.setOut(old);
      }
    }
    return out.toString();
  }

  @Test
  void modelPaneWorksInsideTheCallersFrame() {
    JFrame host = new JFrame("Host");
    JComponent pane = VectorsFinal.getModelPane(null, host);
    host.add(pane);
    host.pack();
    host.setVisible(true);
    assertTrue(pane instanceof JPanel);
    // No showing frame titled "Vectors" means the model's window became the panel returned above
    // and did not open a frame of its own.
    assertNull(find(null, JFrame.class, frame -> frame.isShowing() && "Vectors".equals(frame.getTitle())));
    AbstractButton force = find(pane, AbstractButton.class, button -> "Force Vectors".equals(button.getText()));
    force.doClick();
    assertEquals("Hide Force Vectors", force.getText());
  }

  @Test
  void lookAndFeelOptionsApplyAndAnUnknownNameKeepsTheDefault() throws Exception {
    // The class name is kept so the finally block can restore the look and feel for the tests that
    // follow.
    String original = UIManager.getLookAndFeel().getClass().getName();
    try {
      VectorsFinal._common_initialization(new String[] {"-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // The unknown name is reported on System.err. Nimbus stays, and because this call omits
      // -_doNotDecorateWindows, decoration is switched back on.
      String warning = printed(true, () -> VectorsFinal._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"}));
      assertTrue(warning.contains("NoSuchLook"));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      UIManager.setLookAndFeel(original);
      // False is Swing's default decoration setting.
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void screenOptionIsIgnoredWhenNotANumberOrNoSuchScreen() {
    try {
      System.setProperty("screen", "second");
      VectorsFinal._common_initialization(null);
      System.setProperty("screen", "9");
      VectorsFinal._common_initialization(null);
      // The window stands at (66, 22), so neither property moved it onto another screen.
      assertEquals(new java.awt.Point(66, 22), new VectorsFinal()._view.MainWindow.getLocation());
    } finally {
      // Cleared so that later models start without a screen choice.
      System.clearProperty("screen");
    }
  }

  @Test
  void descriptionPagesOpenFromTheMainWindowsMenu() throws InterruptedException {
    VectorsFinal._common_initialization(null);
    JComponent pane = (JComponent) ((JFrame) new VectorsFinal()._view.MainWindow).getContentPane();
    for (String title : new String[] {"Projectile Motion", "Activities"}) {
      // The true flag marks the press as a popup trigger. The menu's listener handles a press like
      // a release and rebuilds the entries from the description pages each time.
      pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 100, 100, 1, true, MouseEvent.BUTTON3));
      find(null, AbstractButton.class, item -> title.equals(item.getText())).doClick();
      Dialog dialog = find(null, Dialog.class, shown -> shown.isShowing() && title.equals(shown.getTitle()));
      assertNotNull(dialog);
      // The dialog takes the width and height registered with its description page.
      assertEquals(540, dialog.getWidth());
      assertEquals(337, dialog.getHeight());
      JEditorPane html = find(dialog, JEditorPane.class, editor -> true);
      // The page may finish loading after setPage returns, so the test waits until a heading
      // appears.
      VectorsFinalTest.waitFor(() -> html.getText().contains("<h2>"));
      assertTrue(html.getText().contains(title));
      dialog.dispose();
    }
  }

  @Test
  void appletHostTakesInTheSimulation() {
    LauncherApplet applet = new LauncherApplet();
    // When an applet host is passed, the main window stays hidden and its content is placed in the
    // applet panel.
    VectorsFinal model = new VectorsFinal(null, null, null, applet, null, false);
    assertFalse(model._view.MainWindow.isVisible());
    AbstractButton step = find(applet, AbstractButton.class, button -> "Step".equals(button.getText()));
    step.doClick();
    // Two steps in VectorsFinalTest reach 0.1, so one step of 0.05 means the step ran exactly
    // once.
    assertEquals(0.05, model.t, 1e-12);
    assertNotNull(find(applet, Component.class, component -> component == model._view.Motion));
  }

  @Test
  void onExitStopsTheRunAndDisposesTheWindow() {
    VectorsFinal model = new VectorsFinal(new String[0]);
    model._play();
    model._onExit();
    assertFalse(model._simulation.isPlaying());
    // _onExit disposes the main window, which makes it no longer displayable.
    assertFalse(model._view.MainWindow.isDisplayable());
  }

  @Test
  void pagesCanBeSwitchedOff() throws InterruptedException {
    VectorsFinal model = new VectorsFinal();
    model._setPageEnabled("Evol Page", false);
    model._step();
    // With "Evol Page" off, a step leaves time and height at their start values, 0 and 225.
    assertEquals(0, model.t);
    assertEquals(225, model.y);

    // An unknown page name is reported on System.out. The step after it shows that "Evol Page" is
    // still off.
    String warning = printed(false, () -> model._setPageEnabled("No Page", false));
    assertTrue(warning.contains("Page not found: No Page"));
    model._step();
    assertEquals(0, model.t);

    model._setPageEnabled("Evol Page", true);
    model._setPageEnabled("Cons Page", false);
    model.t = 6.7;
    model._play();
    // In VectorsFinalTest a run from t = 6.5 pauses itself at 6.8. With "Cons Page" off, the run
    // passes 7 and keeps playing.
    VectorsFinalTest.waitFor(() -> model.t > 7);
    assertTrue(model._simulation.isPlaying());
    // Pausing is needed because this test class only disposes windows after each test and does not
    // stop a running timer.
    model._pause();
  }
}
