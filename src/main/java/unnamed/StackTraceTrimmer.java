package unnamed;

/** Shortens a stack trace before it is stored, keeping its ends. */
public interface StackTraceTrimmer {
    StackTraceElement[] filterStackTrace(StackTraceElement[] elements);
}
