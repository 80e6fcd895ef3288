package unnamed;

/**
 * Tells one listener, tracker or state of an ad phase event. Kinds 0 to 3 report that play
 * started; kinds 5 to 8 release the target; kinds 10 to 13 report that the ad collapsed.
 */
public final class EventRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public EventRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind <= 3) {
            ((PlayerEventCallback) target).onPlayStarted();
        } else if (kind >= 10) {
            ((PhaseCollapseListener) target).onCollapsed();
        } else {
            ((Releasable) target).release();
        }
    }
}
