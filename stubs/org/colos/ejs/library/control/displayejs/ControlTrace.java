/*
 * Stand-in for the simulation runtime library's ControlTrace (stubs/ replaces that library): an
 * InteractiveTrace that adds its current (x, y) at every update and is emptied by the view's reset.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private double x;
  private double y;

  @Override
  protected Object createObject() {
    return new InteractiveTrace();
  }

  @Override
  protected void change(String property, String value) {
    InteractiveTrace trace = (InteractiveTrace) object;
    switch (property) {
      case "x":
        x = Double.parseDouble(value);
        break;
      case "y":
        y = Double.parseDouble(value);
        break;
      case "norepeat":
        trace.norepeat = Boolean.parseBoolean(value);
        break;
      case "color":
        trace.color = color(value);
        break;
      case "stroke":
        trace.stroke = Float.parseFloat(value);
        break;
      default:
        super.change(property, value);
    }
  }

  @Override
  protected void refresh() {
    ((InteractiveTrace) object).addPoint(x, y);
  }

  @Override
  protected void reset() {
    ((InteractiveTrace) object).clear();
  }
}
