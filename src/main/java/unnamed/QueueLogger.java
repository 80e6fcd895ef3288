package unnamed;

import java.util.Queue;

/**
 * Stands in for a logger that is not set up yet: every level is on, and each message or error
 * is added to the queue as a LogRecord, to be replayed once the real logger is there.
 */
public final class QueueLogger implements Logger3 {
    public DeferredLogger owner;
    public String tag;
    public Queue queue;

    @Override
    public boolean isLevelEnabled(int level) {
        return true;
    }

    @Override
    public boolean isVerboseEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void logMessage(String message) {
        this.queue.add(new LogRecord(this.owner, this.tag, message, null));
    }

    @Override
    public void logThrowable(Throwable throwable) {
        this.queue.add(new LogRecord(this.owner, this.tag, null, throwable));
    }
}
