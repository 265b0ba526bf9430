/*
 * Stand-in for the simulation runtime library's InteractiveTrace (stubs/ replaces that library):
 * the points a trace has gathered, drawn as a line.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace implements PlottingPanel2D.Drawable {
  /** Added to by the view's updates and read by painting, which may run on another thread. */
  public final List<double[]> points = new CopyOnWriteArrayList<>();
  public boolean norepeat;
  public Color color = Color.BLACK;
  public float stroke = 1;

  /** Adds a point, unless norepeat is on and it repeats the last one. */
  public void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) {
        return;
      }
    }
    points.add(new double[] {x, y});
  }

  public void clear() {
    points.clear();
  }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      if (line.getCurrentPoint() == null) {
        line.moveTo(panel.xPix(point[0]), panel.yPix(point[1]));
      } else {
        line.lineTo(panel.xPix(point[0]), panel.yPix(point[1]));
      }
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(line);
  }
}
