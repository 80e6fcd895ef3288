package unnamed;

import kotlin.jvm.functions.Function1;

/** How a remembered value is saved (primary) and restored (secondary, a Function1 from the saved form). */
public final class StateSaver {
    /** Saves and restores a value as it is. */
    public static final StateSaver AUTO = new StateSaver(new IdentityFunction(), new IdentityFunction());

    public final Function1 primary;
    public final Function1 secondary;

    public StateSaver(Function1 primary, Function1 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    private static final class IdentityFunction implements Function1 {
        @Override
        public Object invoke(Object value) {
            return value;
        }
    }
}
