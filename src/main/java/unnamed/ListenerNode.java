package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener of a PendingFuture, in the future's stack of listeners (the role of guava's
 * AbstractFuture.Listener): task runs on executor once the future completes.
 */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
