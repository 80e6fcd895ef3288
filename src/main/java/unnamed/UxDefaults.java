package unnamed;

/** The default UX settings a composition local yields when nothing provides them (DefaultLocalValues kind 18). */
public final class UxDefaults {
    public static final UxDefaults INSTANCE = new UxDefaults();

    private UxDefaults() {
    }
}
