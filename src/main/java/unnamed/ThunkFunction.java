/*
 * Kotlin Function type with a single no-argument invoke that returns an object.
 */
package unnamed;

import kotlin.Function;

public interface ThunkFunction extends Function {
    Object invoke();
}
