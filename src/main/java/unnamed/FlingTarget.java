package unnamed;

/** A scrolling view that a motion-driven fling can start, stop and read the scroll scale of. */
public interface FlingTarget {
    /** Starts a fling at velocity; false when there was nothing to fling. */
    boolean fling(float velocity);

    /** Stops the running fling. */
    void reset();

    /** Pixels scrolled per unit of motion. */
    float getProgress();
}
