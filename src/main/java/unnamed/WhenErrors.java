package unnamed;

/** Raised when a when over a closed set of types meets none of them. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
