/*
 * Stand-in for the simulation runtime library's ControlArrow2D (stubs/ replaces that library): an
 * ElementArrow in a plot.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * The style property here only sets a rectangle flag that the arrow's drawing ignores, so each
 * arrow gets a head, unlike the library's segment style.
 */
public class ControlArrow2D extends ControlShape2D {
  @Override
  protected Object createObject() {
    return new ElementArrow();
  }

  @Override
  protected void change(String property, String value) {
    ElementArrow arrow = (ElementArrow) object;
    switch (property) {
      case "scalex":
        arrow.scalex = Double.parseDouble(value);
        break;
      case "scaley":
        arrow.scaley = Double.parseDouble(value);
        break;
      case "lineColor":
        arrow.lineColor = color(value);
        break;
      case "lineWidth":
        arrow.lineWidth = Float.parseFloat(value);
        break;
      default:
        super.change(property, value);
    }
  }
}
