/*
 * A thread-safe, unbounded FIFO queue of Runnable tasks with no added behavior.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class LinkedTaskQueue extends ConcurrentLinkedQueue<Runnable> {
}
