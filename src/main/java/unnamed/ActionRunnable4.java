/*
 * Runnable that forwards to an ActionTarget according to a kind code fixed at construction: kind 1
 * calls runPrimary, and any kind other than 0 or 1 calls runSecondary.
 */
package unnamed;

public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final ActionTarget target;

    public ActionRunnable4(VideoSinkWrapper listener, ActionTarget previousListenerTarget, VideoSize3 videoSize) {
        this.kind = 0;
        this.target = previousListenerTarget;
    }

    public ActionRunnable4(VideoSinkWrapper listener, ActionTarget previousListenerTarget, int kind) {
        this.kind = kind;
        this.target = previousListenerTarget;
    }

    @Override
    public final void run() {
        ActionTarget actionTarget = this.target;
        switch (this.kind) {
            // Kind 0 is set by the VideoSize3 constructor and only dereferences the target, so a
            // null target throws here and nothing else runs.
            case 0:
                actionTarget.getClass();
                return;
            case 1:
                actionTarget.runPrimary();
                return;
            default:
                actionTarget.runSecondary();
                return;
        }
    }
}
