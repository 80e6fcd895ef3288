package unnamed;

/** Work waiting to run; run does it. */
public interface PendingWork {
    void run();
}
