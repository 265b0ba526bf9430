/*
 * Stand-in for the simulation runtime library's JSliderDouble (stubs/ replaces that library): a
 * JSlider that works in doubles between a minimum and a maximum and shows its value in its border
 * through a DecimalFormat pattern.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private double value;
  private boolean settingValue;
  private DecimalFormat format = new DecimalFormat("0.00");
  private final TitledBorder border = BorderFactory.createTitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    border.setTitleFont(getFont().deriveFont(java.awt.Font.PLAIN, 10f));
    setBorder(border);
  }

  public double getDoubleValue() {
    return value;
  }

  /** Shows a value set from code exactly, though the knob can only stand near it. */
  public void setDoubleValue(double newValue) {
    value = newValue;
    settingValue = true;
    try {
      setValue((int) Math.round((newValue - minimum) / (maximum - minimum) * STEPS));
    } finally {
      settingValue = false;
    }
    showValue();
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  /**
   * Only a user's move of the knob reaches the listeners, with the value it stands for; a value set
   * from code is never taken as a user's change.
   */
  @Override
  protected void fireStateChanged() {
    if (!settingValue) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
      super.fireStateChanged();
    }
  }

  private void showValue() {
    border.setTitle(format.format(value));
    repaint();
  }
}
