package unnamed;

/** The element a focus target puts in its modifier chain to mark it focusable. */
public final class FocusModifierDefaults {
    public static final Object focusElement = new Object();

    private FocusModifierDefaults() {
    }
}
