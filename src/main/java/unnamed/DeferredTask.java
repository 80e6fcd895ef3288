package unnamed;

/** Work put off until it is posted; execute runs it. */
public abstract class DeferredTask implements Runnable {
    public static void execute(DeferredTask task) {
        task.run();
    }
}
