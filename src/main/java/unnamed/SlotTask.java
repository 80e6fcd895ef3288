package unnamed;

/** A compositor task run on its handler: kind 2 tries to composite the queued frames. */
public final class SlotTask implements Runnable {
    public final SlotTracker tracker;
    public final int kind;

    public SlotTask(SlotTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.tracker.composite();
    }
}
