/*
 * Stand-in for the simulation runtime library's ElementShape (stubs/ replaces that library): a
 * filled ellipse, or rectangle, centred on (x, y) or with its top edge there.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape implements PlottingPanel2D.Drawable {
  public double x;
  public double y;
  public double sizeX;
  public double sizeY;
  public boolean rectangle;
  public boolean topAtY;
  public boolean visible = true;
  public Color fillColor = Color.BLUE;

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (!visible) {
      return;
    }
    double top = topAtY ? y : y + sizeY / 2;
    double left = panel.xPix(x - sizeX / 2);
    double upper = panel.yPix(top);
    double width = panel.xPix(x + sizeX / 2) - left;
    double height = panel.yPix(top - sizeY) - upper;
    g.setColor(fillColor);
    g.fill(rectangle ? new Rectangle2D.Double(left, upper, width, height) : new Ellipse2D.Double(left, upper, width, height));
  }
}
