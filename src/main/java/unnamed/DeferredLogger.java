/*
 * Forwards every logging call to a delegate resolved on each call: the assigned delegate when set,
 * a no-op logger when disabled, and otherwise one queue-backed logger, created on first use, that
 * records events into the shared queue under this tag. Equality and hashing use only the tag, so
 * two instances with the same tag act as the same map or set key. checkLogMethod separately
 * caches, via reflection, whether the delegate's class exposes a public log(LogRecord) method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DeferredLogger implements Logger3 {

    public final String tag;
    public final Queue queue;
    public final boolean disabled;

    /**
     * Volatile so an assignment from another thread is seen by resolveDelegate; once non-null it
     * takes precedence over disabled and the fallback.
     */
    public volatile Logger3 delegate;
    public Method logMethod;
    /**
     * Null until checkLogMethod first runs, then holds its answer so the reflective lookup happens
     * once.
     */
    public Boolean hasLogMethod;
    public QueueLogger fallbackLogger;

    public DeferredLogger(String tag, LinkedBlockingQueue queue, boolean disabled) {
        this.tag = tag;
        this.queue = queue;
        this.disabled = disabled;
    }

    @Override
    public boolean isLevelEnabled(int level) {
        return resolveDelegate().isLevelEnabled(level);
    }

    @Override
    public boolean isVerboseEnabled() {
        return resolveDelegate().isVerboseEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public void logMessage(String message) {
        resolveDelegate().logMessage(message);
    }

    @Override
    public void logThrowable(Throwable throwable) {
        resolveDelegate().logThrowable(throwable);
    }

    public final Logger3 resolveDelegate() {
        if (this.delegate != null) return this.delegate;

        if (this.disabled) return NoOpLogger.INSTANCE;

        // Built once and reused for every later call until a delegate is assigned.
        if (this.fallbackLogger == null) {
            Queue queue = this.queue;

            // Records events until the real logger is available
            QueueLogger fallback = new QueueLogger();
            fallback.owner = this;
            fallback.tag = this.tag;
            fallback.queue = queue;
            this.fallbackLogger = fallback;
        }
        return this.fallbackLogger;
    }

    public final boolean checkLogMethod() {
        Boolean _hasLog = this.hasLogMethod;
        if (_hasLog != null) return _hasLog;
        try {
            // getMethod sees public methods only, inherited ones included; a missing method is
            // cached as false.
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord.class);
            this.hasLogMethod = true;
        } catch (NoSuchMethodException _e) {
            this.hasLogMethod = false;
        }
        return this.hasLogMethod;
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other == null || DeferredLogger.class != other.getClass()) return false;

        DeferredLogger that = (DeferredLogger) other;
        if (!this.tag.equals(that.tag)) return false;

        return true;
    }
}
