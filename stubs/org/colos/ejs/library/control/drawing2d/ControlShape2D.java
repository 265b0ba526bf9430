/*
 * Stand-in for the simulation runtime library's ControlShape2D (stubs/ replaces that library): an
 * ElementShape in a plot.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Any style but RECTANGLE gives an ellipse and any position but NORTH centres it, where the
 * library offers more styles and positions.
 */
public class ControlShape2D extends ControlElement {
  @Override
  protected Object createObject() {
    return new ElementShape();
  }

  @Override
  protected void change(String property, String value) {
    ElementShape shape = (ElementShape) object;
    switch (property) {
      case "x":
        shape.x = Double.parseDouble(value);
        break;
      case "y":
        shape.y = Double.parseDouble(value);
        break;
      case "sizeX":
        shape.sizeX = Double.parseDouble(value);
        break;
      case "sizeY":
        shape.sizeY = Double.parseDouble(value);
        break;
      case "style":
        shape.rectangle = value.equals("RECTANGLE");
        break;
      case "elementposition":
        shape.topAtY = value.equals("NORTH");
        break;
      case "fillColor":
        shape.fillColor = color(value);
        break;
      case "visible":
        shape.visible = Boolean.parseBoolean(value);
        break;
      default:
        super.change(property, value);
    }
  }
}
