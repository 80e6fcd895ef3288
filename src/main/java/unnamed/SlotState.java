package unnamed;

import java.util.ArrayDeque;

/** One input of a compositor: the samples (frames) it queued and whether it has ended. */
public final class SlotState {
    public final ArrayDeque samples = new ArrayDeque();
    public boolean finished;
}
