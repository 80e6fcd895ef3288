package unnamed;

/** One waiter for a LockHolder (handed to CancelHandler with the lock it waits for). */
public interface LockWaiter {
}
