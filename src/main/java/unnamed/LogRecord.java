package unnamed;

/** One logged message or error, kept until the real logger can take it. */
public final class LogRecord {
    public final DeferredLogger logger;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogRecord(DeferredLogger logger, String tag, String message, Throwable throwable) {
        this.logger = logger;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }
}
