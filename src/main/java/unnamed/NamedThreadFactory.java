/*
 * Each thread this makes is named glide-active-resources and lowers its own priority to background
 * before it runs the given task.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Kind 0 makes the background thread that releases active resources no longer referenced. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // The priority is set inside the new thread because setThreadPriority applies to
                // the thread that calls it.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, "glide-active-resources");
    }
}
