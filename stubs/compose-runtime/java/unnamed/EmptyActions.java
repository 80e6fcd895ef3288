// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the no-op action passed where no snapshot work is due.
package unnamed;

public final class EmptyActions {
    public static final Object NONE = new Object();

    private EmptyActions() {
    }
}
