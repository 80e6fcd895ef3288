/*
 * Pairs a lock object with a flag that is volatile, so a write is seen by reads on other threads.
 */
package unnamed;

public final class SyncFlag {
    public final Object lock = new Object();
    public volatile boolean flag;
}
