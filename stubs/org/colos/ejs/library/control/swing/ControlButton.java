/*
 * Stand-in for the simulation runtime library's ControlButton (stubs/ replaces that library): a
 * JButton that runs its action, then its second action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> click("action"));
    return button;
  }

  @Override
  protected void change(String property, String value) {
    if (property.equals("text")) {
      ((JButton) object).setText(value);
    } else {
      super.change(property, value);
    }
  }
}
