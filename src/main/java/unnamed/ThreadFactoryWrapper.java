/*
 * Thread factory with two behaviours picked by mode: mode 0 makes a plain Thread named by target,
 * and any other mode wraps each task in WrappedRunnable(runnable, 6) and passes it to target as a
 * delegate factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final int mode;
    public final Object target;

    /**
     * target must be a String for mode 0 and a ThreadFactory otherwise, or the cast in newThread
     * fails.
     */
    public ThreadFactoryWrapper(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // target holds the thread name
                return new Thread(runnable, (String) this.target);
            default:
                // target is a delegate factory
                return ((ThreadFactory) this.target).newThread(new WrappedRunnable(runnable, 6));
        }
    }
}
