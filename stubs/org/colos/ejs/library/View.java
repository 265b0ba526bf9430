/*
 * Stand-in for the simulation runtime library's View (stubs/ replaces that library): the view that
 * a Simulation refreshes and resets, and that copies values the user edits into the model.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);

  ControlElement getElement(String name);

  void reset();

  void read();

  void read(String variable);

  void update();
}
