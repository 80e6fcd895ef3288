/*
 * A logger that drops everything: every level check answers false and both log methods do nothing,
 * so a caller that checks a level first never builds its message.
 */
package unnamed;

/** A logger that writes nothing: every level is off. */
public final class NoOpLogger implements Logger3 {
    /**
     * It keeps no state, so this one shared instance can serve everywhere.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public boolean isLevelEnabled(int level) {
        return false;
    }

    @Override
    public boolean isVerboseEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public void logMessage(String message) {
    }

    @Override
    public void logThrowable(Throwable throwable) {
    }
}
