package unnamed;

import android.util.SparseArray;

/**
 * A compositor of several inputs (slots, each a SlotState): frames of the active (primary) input
 * are combined with the matching ones of the others. Its work runs on handler; its owner is told
 * when every input has ended.
 */
public final class SlotTracker {
    public final SparseArray slots = new SparseArray();
    public int activeSlot = -1;
    public boolean allFinished;
    public final Owner callback;
    public final RenderQueue handler;

    public SlotTracker(Object owner, RenderQueue handler) {
        this.callback = new Owner(owner);
        this.handler = handler;
    }

    /**
     * The primary input moved on: frames the other inputs queued that are now behind it are
     * dropped, each keeping at least its newest frame.
     */
    public synchronized void advance() {
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.keyAt(i) == this.activeSlot) {
                continue;
            }
            SlotState state = (SlotState) this.slots.valueAt(i);
            while (state.samples.size() > 1) {
                state.samples.poll();
            }
        }
    }

    /**
     * Composites once every input has a frame queued (kind 2). This build holds no GL program to
     * draw the combined frame, so a composite only takes the primary input's oldest frame off.
     */
    public synchronized void composite() {
        SlotState primary = (SlotState) this.slots.get(this.activeSlot);
        if (primary == null || primary.samples.isEmpty()) {
            return;
        }
        for (int i = 0; i < this.slots.size(); i++) {
            if (((SlotState) this.slots.valueAt(i)).samples.isEmpty()) {
                return;
            }
        }
        primary.samples.poll();
    }

    /** Whom the compositor works for. */
    public static final class Owner {
        public final Object target;

        public Owner(Object target) {
            this.target = target;
        }
    }
}
