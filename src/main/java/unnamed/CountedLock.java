package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A disk cache write lock and the number of threads waiting for or holding it. */
public final class CountedLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
