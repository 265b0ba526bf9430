/*
 * Stand-in for the simulation runtime library's ControlTwoStateButton (stubs/ replaces that
 * library): a JButton that follows a boolean variable, showing textOn and running actionOn while it
 * is true, textOff and actionOff while it is false.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private boolean on;
  private String textOn = "";
  private String textOff = "";

  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> click(on ? "actionOn" : "actionOff"));
    return button;
  }

  @Override
  protected void change(String property, String value) {
    switch (property) {
      case "variable":
        on = Boolean.parseBoolean(value);
        break;
      case "textOn":
        textOn = value;
        break;
      case "textOff":
        textOff = value;
        break;
      default:
        super.change(property, value);
        return;
    }
    ((JButton) object).setText(on ? textOn : textOff);
  }
}
