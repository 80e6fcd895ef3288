// A stand-in for an ad SDK internal class, not the real library: tells a placeholder ad, on the
// UI thread, that its placeholder was closed (kind 1): the ad is hidden.
package unnamed;

public final class PlaceholderCallbackTask implements Runnable {
    public final PlaceholderAdController controller;
    public final int kind;

    public PlaceholderCallbackTask(PlaceholderAdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            controller.onHidden();
        }
    }
}
