/*
 * Static holder for a shared mutable set and a namespace string.
 */
package unnamed;

import java.util.HashSet;

public abstract class ExoCoreConstants {
    public static final HashSet registry = new HashSet<>();
    public static String namespace = "goog.exo.core";
}
