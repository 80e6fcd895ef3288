package unnamed;

/**
 * Carries an exception and an int straight to FailureBase.
 */
public final class ThrowableFailure extends FailureBase {
    public ThrowableFailure(Exception exc, int i) {
        super(exc, i);
    }
}
