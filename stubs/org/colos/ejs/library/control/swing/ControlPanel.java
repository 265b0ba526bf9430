/*
 * Stand-in for the simulation runtime library's ControlPanel (stubs/ replaces that library): a
 * JPanel with a layout, a size and children.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() {
    return new JPanel();
  }
}
