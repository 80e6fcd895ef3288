package unnamed;

/**
 * Returns the frames to keep from the given stack trace.
 */
public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTraceElementArr);
}
