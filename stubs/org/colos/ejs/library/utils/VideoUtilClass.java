/*
 * Stand-in for the simulation runtime library's VideoUtilClass (stubs/ replaces that library): the
 * simulation records no video.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
