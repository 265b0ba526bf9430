/*
 * Stand-in for the simulation runtime library's ExternalAppsHandler (stubs/ replaces that library):
 * the external applications of a model, of which this model has none.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /** Resets the initial conditions of the external applications: there are none. */
  public void resetIC() {
  }
}
