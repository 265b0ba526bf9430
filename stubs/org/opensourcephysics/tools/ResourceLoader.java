/*
 * Stand-in for the simulation runtime library's ResourceLoader (stubs/ replaces that library):
 * finds resources on the classpath below each search path in turn, "./" meaning that path.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The resource, or null when no search path has it. */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      URL url = loader.getResource(path + relative);
      if (url != null) {
        return url;
      }
    }
    return loader.getResource(relative);
  }
}
