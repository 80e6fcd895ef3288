package unnamed;

/**
 * Receives event blocks, answers whether it is ready, and is told when it has finished.
 */
public interface TaskListener {
    void onEvent(SuspendFunction2 block);

    boolean isReady();

    void onFinished();
}
