/*
 * Stand-in for the simulation runtime library's ElementArrow (stubs/ replaces that library): an
 * arrow from (x, y) by (sizeX * scalex, sizeY * scaley), with a head.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementShape {
  private static final double HEAD = 8;
  public double scalex = 1;
  public double scaley = 1;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1;

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (!visible) {
      return;
    }
    double x1 = panel.xPix(x);
    double y1 = panel.yPix(y);
    double x2 = panel.xPix(x + sizeX * scalex);
    double y2 = panel.yPix(y + sizeY * scaley);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(x1, y1, x2, y2));
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length == 0) {
      return;
    }
    double head = Math.min(HEAD, length);
    double alongX = (x2 - x1) / length * head;
    double alongY = (y2 - y1) / length * head;
    Path2D tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - alongX + alongY / 2, y2 - alongY - alongX / 2);
    tip.lineTo(x2 - alongX - alongY / 2, y2 - alongY + alongX / 2);
    tip.closePath();
    g.fill(tip);
  }
}
