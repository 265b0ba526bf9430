/*
 * Plain stand-in for the browser's applet host (stubs/ replaces the simulation runtime library): a
 * panel that takes in the content of one of the simulation's windows.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  /** Moves the named window's content into this panel and keeps that window hidden. */
  public void captureWindow(Model model, String windowName) {
    setLayout(new BorderLayout());
    add(((ControlFrame) model._getView().getElement(windowName)).capture(), BorderLayout.CENTER);
  }
}
