/*
 * Stand-in for the simulation runtime library's ExternalApp (stubs/ replaces that library): an
 * external application a model may exchange values with; this model connects to none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
