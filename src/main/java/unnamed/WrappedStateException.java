package unnamed;

/**
 * Carries an IllegalStateException together with the StateInfo describing it.
 */
public final class WrappedStateException extends StateException {
   
    public WrappedStateException(IllegalStateException illegalStateException, StateInfo errorInfo) {
        super(illegalStateException, errorInfo);
    }
}
