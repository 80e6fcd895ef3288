package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures the generated view-model and when-expression code raises.
 */
public final class ViewModelErrors {
    private ViewModelErrors() {
    }

    /** A local or anonymous class was asked for as a view model. */
    public static void reportLocal(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when-expression met a value none of its branches covers. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
