/*
 * Builds one comma-separated list of media module names, starting from "media3.common".
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleList = "media3.common";

    public static synchronized void registerModule(String str) {
        // add returns false for a name already present, so registering "media3.ui" twice appends
        // ", media3.ui" only once.
        if (registeredModules.add(str)) {
            moduleList += ", " + str;
        }
    }
}
