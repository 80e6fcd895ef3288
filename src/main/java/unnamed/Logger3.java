package unnamed;

/** A named logger: which levels it writes, and the messages and errors given to it. */
public interface Logger3 {
    boolean isLevelEnabled(int level);

    boolean isVerboseEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void logMessage(String message);

    void logThrowable(Throwable throwable);

    /** Logs a message, as logMessage does. */
    default void log(String message) {
        logMessage(message);
    }
}
