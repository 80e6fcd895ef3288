package unnamed;

/**
 * The style a StyleSetter is handed to apply; the setter's callers pass it on as a whole.
 */
public final class StyleSpec {
}
