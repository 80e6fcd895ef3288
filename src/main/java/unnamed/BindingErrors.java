package unnamed;

/**
 * Failures while binding a layout's views.
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    /** A required view is missing from the inflated layout. */
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }
}
