/*
 * Stand-in for the simulation runtime library's ControlSlider (stubs/ replaces that library): a
 * JSliderDouble whose value follows a variable and whose user's moves change it.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  @Override
  protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> userChange(slider.getDoubleValue()));
    return slider;
  }

  @Override
  protected void change(String property, String value) {
    JSliderDouble slider = (JSliderDouble) object;
    switch (property) {
      case "variable":
      case "value":
        slider.setDoubleValue(Double.parseDouble(value));
        break;
      case "minimum":
        slider.setDoubleMinimum(Double.parseDouble(value));
        break;
      case "maximum":
        slider.setDoubleMaximum(Double.parseDouble(value));
        break;
      case "format":
        slider.setFormat(value);
        break;
      default:
        super.change(property, value);
    }
  }
}
