/*
 * Stand-in for the simulation runtime library's ToolForDataFull (stubs/ replaces that library).
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
