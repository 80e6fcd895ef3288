package unnamed;

/** Tells an AdController that its ad has expired (DispatchWrapper posts it at most once). */
public final class ExpireTask implements Runnable {
    public final AdController controller;
    public final int kind;

    public ExpireTask(AdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable onExpired = controller.onExpired;
        if (onExpired != null) {
            onExpired.run();
        }
    }
}
