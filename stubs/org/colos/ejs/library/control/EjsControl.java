/*
 * Stand-in for the simulation runtime library's EjsControl (stubs/ replaces that library): the
 * table of view variables, the named elements whose properties follow them, and the actions that
 * the elements and listeners run by name.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  /** An action or expression: [target.]method(["argument"]). */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  static int defaultScreen;

  private final Simulation simulation;
  final String replacedWindow;
  final Map<String, Object> table = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation;

  /**
   * @param replacedWindowName the frame that becomes a panel for the caller to embed, or null
   * @param ownerFrame the caller's frame; dialogs find their owner from the component they serve
   */
  public EjsControl(Simulation simulation, String replacedWindowName, Frame ownerFrame) {
    this.simulation = simulation;
    replacedWindow = replacedWindowName;
  }

  /** Frames open on this screen when it exists. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** The table starts empty; the first update() fills it. */
  public void initialize() {
  }

  /** Whether a user's change of a control reaches the simulation. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Resources are found through ResourceLoader, not through a codebase. */
  public void setUserCodebase(URL codebase) {
  }

  /** The action to run when the user changes this variable. */
  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.object = element.createObject();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return (Component) elements.get(name).getObject();
  }

  public double getDouble(String variable) {
    return ((Number) table.get(variable)).doubleValue();
  }

  public String getString(String variable) {
    return (String) table.get(variable);
  }

  public boolean getBoolean(String variable) {
    return (Boolean) table.get(variable);
  }

  /** Stores a variable and gives its value to every property bound to it. */
  public void setValue(String variable, Object value) {
    table.put(variable, value);
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> binding : element.bindings.entrySet()) {
        if (binding.getValue().equals(variable)) {
          element.change(binding.getKey(), String.valueOf(value));
        }
      }
    }
  }

  /** Runs an action, or evaluates an expression, on its target or else on the simulation. */
  Object run(String action) {
    if (action == null) {
      return null;
    }
    Matcher call = CALL.matcher(action.trim());
    if (!call.matches()) {
      throw new IllegalArgumentException("Not an action: " + action);
    }
    Object target = call.group(1) == null ? simulation : targets.get(call.group(1));
    String argument = call.group(3);
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(call.group(2)) && method.getParameterCount() == (argument == null ? 0 : 1)) {
        try {
          method.setAccessible(true);
          return argument == null ? method.invoke(target) : method.invoke(target, argument);
        } catch (InvocationTargetException exc) {
          throw new IllegalStateException(action, exc.getCause());
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(action, exc);
        }
      }
    }
    throw new IllegalArgumentException("No method for action: " + action);
  }

  /** Variables to properties, expressions evaluated, traces extended and plots repainted. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> expression : element.expressions.entrySet()) {
        element.change(expression.getKey(), String.valueOf(run(expression.getValue())));
      }
      element.refresh();
    }
  }

  public void reset() {
    for (ControlElement element : elements.values()) {
      element.reset();
    }
  }

  /** Gives the main window a right-click menu with an entry for each description page. */
  public void addElementsMenuEntries() {
    JComponent pane = (JComponent) getElement(simulation.getMainWindow()).container();
    JPopupMenu menu = new JPopupMenu();
    pane.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        mouseReleased(event);
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if (!event.isPopupTrigger()) {
          return;
        }
        menu.removeAll();
        for (Simulation.DescriptionPage page : simulation.getDescriptionPages()) {
          JMenuItem item = new JMenuItem(page.title());
          item.addActionListener(action -> showPage(pane, page));
          menu.add(item);
        }
        menu.show(event.getComponent(), event.getX(), event.getY());
      }
    });
  }

  private static void showPage(Component owner, Simulation.DescriptionPage page) {
    JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(owner), page.title());
    JEditorPane html = new JEditorPane();
    html.setEditable(false);
    URL url = ResourceLoader.getResource(page.path());
    try {
      html.setPage(url);
    } catch (IOException exc) {
      html.setText("Page not found: " + page.path());
    }
    dialog.add(new JScrollPane(html));
    dialog.setSize(page.width(), page.height());
    dialog.setVisible(true);
  }
}
