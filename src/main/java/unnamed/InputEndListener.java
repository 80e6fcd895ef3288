package unnamed;

/** Told that one input of a compositor (SlotTracker) ended, so its slot can be let go. */
public interface InputEndListener {
    void releaseSlot();
}
