/*
 * Stand-in for the simulation runtime library's ControlPlottingPanel (stubs/ replaces that
 * library): a PlottingPanel2D whose children are the elements it draws.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This stub handles only titles, autoscaling and axis limits, and refresh just repaints; the
 * library's panel also takes properties such as gutters, square and log scales.
 */
public class ControlPlottingPanel extends ControlElement {
  @Override
  protected Object createObject() {
    return new PlottingPanel2D();
  }

  @Override
  protected void addChild(ControlElement child, String childPosition) {
    ((PlottingPanel2D) object).drawables.add((PlottingPanel2D.Drawable) child.getObject());
  }

  @Override
  protected void change(String property, String value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    switch (property) {
      case "title":
        panel.title = value;
        break;
      case "titleX":
        panel.titleX = value;
        break;
      case "titleY":
        panel.titleY = value;
        break;
      case "autoscaleX":
        panel.autoscaleX = Boolean.parseBoolean(value);
        break;
      case "autoscaleY":
        panel.autoscaleY = Boolean.parseBoolean(value);
        break;
      case "minimumX":
        panel.minimumX = Double.parseDouble(value);
        break;
      case "maximumX":
        panel.maximumX = Double.parseDouble(value);
        break;
      case "minimumY":
        panel.minimumY = Double.parseDouble(value);
        break;
      case "maximumY":
        panel.maximumY = Double.parseDouble(value);
        break;
      default:
        super.change(property, value);
    }
  }

  @Override
  protected void refresh() {
    ((PlottingPanel2D) object).repaint();
  }
}
