/*
 * Stand-in for the simulation runtime library's control element (stubs/ replaces that library): a
 * named view element whose properties are constants, follow a view variable, or are evaluated
 * again at every update.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");

  protected EjsControl control;
  protected String name;
  protected Object object;
  final Map<String, String> bindings = new HashMap<>();
  final Map<String, String> expressions = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  /** Creates the object this element shows; its name and control are known by then. */
  protected abstract Object createObject();

  public Object getObject() {
    return object;
  }

  /**
   * Sets a property: an action, a "quoted" text, a view variable or %variable% that the property
   * then follows, a %target.method()% evaluated at every update, or a constant.
   */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    expressions.remove(property);
    boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
    boolean percent = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if (percent && value.contains("(")) {
      expressions.put(property, value.substring(1, value.length() - 1));
    } else if (percent || (!quoted && control.table.containsKey(value))) {
      String variable = percent ? value.substring(1, value.length() - 1) : value;
      bindings.put(property, variable);
      change(property, String.valueOf(control.table.get(variable)));
    } else {
      change(property, quoted ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  /** Applies a property's value; the properties of a plain component are handled here. */
  protected void change(String property, String value) {
    switch (property) {
      case "parent":
        control.getElement(value).addChild(this, position);
        break;
      case "position":
        position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
        break;
      case "visible":
        ((Component) object).setVisible(Boolean.parseBoolean(value));
        break;
      case "background":
        container().setBackground(color(value));
        break;
      case "foreground":
        ((Component) object).setForeground(color(value));
        break;
      case "size":
        int[] size = pair(value);
        ((Component) object).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "layout":
        container().setLayout(layout(container(), value));
        break;
      default:
        // a property that this element neither shows nor uses
    }
  }

  /** Where children go. */
  protected Container container() {
    return (Container) object;
  }

  /** Adds a child at its position ("Center", "East", …), which a box or grid layout ignores. */
  protected void addChild(ControlElement child, String childPosition) {
    container().add((Component) child.getObject(), childPosition);
  }

  /** The last part of an update, once the properties have their values. */
  protected void refresh() {
  }

  /** The view's reset. */
  protected void reset() {
  }

  /** Runs a user's action on this element, then its second action. */
  protected void click(String action) {
    control.run(actions.get(action));
    control.run(actions.get("_ejs_SecondAction_"));
  }

  /** Runs the action for exiting. */
  protected void exit() {
    control.run(actions.get("onExit"));
  }

  /**
   * A user's change of the value bound by "variable": the table gets it, the view blocks the
   * variable, then the variable's listener and the second action run.
   */
  protected void userChange(Object value) {
    if (!control.updateSimulation) {
      return;
    }
    String variable = bindings.get("variable");
    if (variable != null) {
      control.setValue(variable, value);
      control.blockVariable(variable);
      control.run(control.listeners.get(variable));
    }
    control.run(actions.get("_ejs_SecondAction_"));
  }

  protected boolean isReplacedWindow() {
    return name.equals(control.replacedWindow);
  }

  /** Where frames open: the origin of the default screen, when it exists. */
  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen < 0 || screen >= screens.length ? new Point() : screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  protected static Color color(String name) {
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: " + name, exc);
    }
  }

  protected static int[] pair(String value) {
    String[] parts = value.split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  private static LayoutManager layout(Container container, String value) {
    if (value.equals("border")) {
      return new BorderLayout();
    }
    if (value.equals("HBOX") || value.equals("VBOX")) {
      return new BoxLayout(container, value.equals("HBOX") ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS);
    }
    int[] grid = java.util.Arrays.stream(value.substring("GRID:".length()).split(",")).mapToInt(Integer::parseInt).toArray();
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
