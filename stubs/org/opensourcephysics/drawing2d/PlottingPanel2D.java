/*
 * Stand-in for the simulation runtime library's PlottingPanel2D (stubs/ replaces that library): a
 * plot with a box, a title, axis titles and numbered axes, that draws its elements inside the box.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
  /** Something drawn in a plot's coordinates. */
  public interface Drawable {
    void draw(Graphics2D g, PlottingPanel2D panel);
  }

  private static final int LEFT = 45;
  private static final int RIGHT = 10;
  private static final int TOP = 20;
  private static final int BOTTOM = 32;
  private static final DecimalFormat NUMBER = new DecimalFormat("0.###");

  public final List<Drawable> drawables = new ArrayList<>();
  public String title = "";
  public String titleX = "";
  public String titleY = "";
  public boolean autoscaleX;
  public boolean autoscaleY;
  public double minimumX = 0;
  public double maximumX = 1;
  public double minimumY = 0;
  public double maximumY = 1;
  private double[] range = getRange();

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
  }

  /**
   * The range shown, {xmin, xmax, ymin, ymax}: the minimum and maximum of each axis, or, where it
   * autoscales, the extent of the traces' points once they span more than one value.
   */
  public double[] getRange() {
    double[] shown = {minimumX, maximumX, minimumY, maximumY};
    for (int axis = 0; axis < 2; axis++) {
      if (!(axis == 0 ? autoscaleX : autoscaleY)) {
        continue;
      }
      double low = Double.POSITIVE_INFINITY;
      double high = Double.NEGATIVE_INFINITY;
      for (Drawable drawable : drawables) {
        if (drawable instanceof InteractiveTrace) {
          for (double[] point : ((InteractiveTrace) drawable).points) {
            low = Math.min(low, point[axis]);
            high = Math.max(high, point[axis]);
          }
        }
      }
      if (low < high) {
        shown[2 * axis] = low;
        shown[2 * axis + 1] = high;
      }
    }
    return shown;
  }

  public double xPix(double x) {
    return LEFT + (x - range[0]) / (range[1] - range[0]) * (getWidth() - LEFT - RIGHT);
  }

  public double yPix(double y) {
    return TOP + (range[3] - y) / (range[3] - range[2]) * (getHeight() - TOP - BOTTOM);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    range = getRange();
    int width = getWidth() - LEFT - RIGHT;
    int height = getHeight() - TOP - BOTTOM;
    int ascent = g.getFontMetrics().getAscent();
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, ascent + 2);
    g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 3);
    for (double x : ticks(range[0], range[1])) {
      String number = NUMBER.format(x);
      g.drawString(number, (float) xPix(x) - g.getFontMetrics().stringWidth(number) / 2f, TOP + height + ascent + 2);
    }
    for (double y : ticks(range[2], range[3])) {
      String number = NUMBER.format(y);
      g.drawString(number, LEFT - 3f - g.getFontMetrics().stringWidth(number), (float) yPix(y) + ascent / 2f);
    }
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -TOP - (height + g.getFontMetrics().stringWidth(titleY)) / 2, ascent);
    vertical.dispose();
    g.clipRect(LEFT, TOP, width, height);
    for (Drawable drawable : drawables) {
      drawable.draw(g, this);
    }
    g.dispose();
  }

  /** About five round values (1, 2 or 5 times a power of ten apart) between low and high. */
  private static List<Double> ticks(double low, double high) {
    double rough = (high - low) / 5;
    double power = Math.pow(10, Math.floor(Math.log10(rough)));
    double step = power * (rough / power < 2 ? 1 : rough / power < 5 ? 2 : 5);
    List<Double> ticks = new ArrayList<>();
    for (long k = (long) Math.ceil(low / step); k * step <= high + step * 1e-9; k++) {
      ticks.add(k * step);
    }
    return ticks;
  }
}
