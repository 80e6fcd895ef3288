/*
 * Contract for a read-only property delegate: getValue receives the owner and the Kotlin property
 * being read, and returns the value.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ValueDelegate {
    Object getValue(Object obj, KProperty property);
}
