/*
 * Immutable record of a package name, version, label and permission set; the set is stored as
 * given.
 */
package unnamed;

import java.util.Set;

public final class ModuleInfo {
    public final String packageName;
    public final int version;
    public final String label;
    public final Set permissions;

    public ModuleInfo(String packageName, int version, String label, Set permissions) {
        this.version = version;
        this.packageName = packageName;
        this.label = label;
        this.permissions = permissions;
    }
}
