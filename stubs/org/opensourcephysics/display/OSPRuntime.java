/*
 * Stand-in for the simulation runtime library's OSPRuntime (stubs/ replaces that library): the look
 * and feel of the windows, and how the program was launched.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets whether frames and dialogs are decorated by the look and feel, and the look and feel: an
   * installed one by name, in any case, or a class name. An unknown one keeps the current one.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) {
        className = info.getClassName();
      }
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found, the default is kept: " + name);
    }
  }

  /** The program is never started by a launcher here. */
  public static boolean isLauncherMode() {
    return false;
  }
}
