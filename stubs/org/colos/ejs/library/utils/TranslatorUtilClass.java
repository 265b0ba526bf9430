/*
 * Stand-in for the simulation runtime library's TranslatorUtilClass (stubs/ replaces that
 * library): no translation files ship, so Simulation.translateString gives each default text.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
