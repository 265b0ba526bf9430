/*
 * Stand-in for the simulation runtime library's ToolForData (stubs/ replaces that library): the
 * tool that data would be handed to; this simulation hands it none.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  /** No data tool opens from this simulation, so the tool is not kept. */
  public static void setTool(ToolForData tool) {
  }
}
