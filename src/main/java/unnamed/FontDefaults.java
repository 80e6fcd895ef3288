/*
 * Exposes TypedKeyMap.EMPTY as the shared default value.
 */
package unnamed;

public abstract class FontDefaults {
    public static final TypedKeyMap DEFAULT_VALUE = TypedKeyMap.EMPTY;
}
