/*
 * Stand-in for the simulation runtime library's ControlFrame (stubs/ replaces that library): a
 * JFrame, or a JPanel for the caller to embed when it is the replaced window.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private boolean visible;
  private boolean waitForReset;
  private boolean resetDone;
  private boolean captured;

  @Override
  protected Object createObject() {
    return isReplacedWindow() ? new JPanel(new BorderLayout()) : new JFrame();
  }

  @Override
  protected Container container() {
    return object instanceof JFrame ? ((JFrame) object).getContentPane() : (Container) object;
  }

  @Override
  protected void change(String property, String value) {
    if (!(object instanceof JFrame)) {
      // the replaced window is never shown by itself and never ends its host
      if (!property.equals("visible") && !property.equals("exit")) {
        super.change(property, value);
      }
      return;
    }
    JFrame frame = (JFrame) object;
    switch (property) {
      case "title":
        frame.setTitle(value);
        break;
      case "visible":
        visible = Boolean.parseBoolean(value);
        show();
        break;
      case "waitForReset":
        waitForReset = Boolean.parseBoolean(value);
        break;
      case "size":
        int[] size = pair(value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = pair(value);
        Point origin = screenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "exit":
        if (Boolean.parseBoolean(value)) {
          frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
              exit();
              System.exit(0);
            }
          });
        }
        break;
      default:
        super.change(property, value);
    }
  }

  @Override
  protected void reset() {
    resetDone = true;
    show();
  }

  /** Gives the frame's content to another container; the frame stays hidden from then on. */
  public Container capture() {
    captured = true;
    show();
    return container();
  }

  private void show() {
    if (object instanceof JFrame) {
      ((JFrame) object).setVisible(visible && !captured && (resetDone || !waitForReset));
    }
  }
}
