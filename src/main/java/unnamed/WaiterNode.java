package unnamed;

/**
 * A thread waiting on a PendingFuture, in the future's stack of waiters (the role of guava's
 * AbstractFuture.Waiter): thread and next are set through the future's atomic helper.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
