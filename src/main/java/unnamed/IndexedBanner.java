/*
 * Forwards its int to the MotionEventTracker constructor and adds no behaviour of its own.
 */
package unnamed;

public final class IndexedBanner extends MotionEventTracker {
    public IndexedBanner(int i) {
        super(i);
    }
}
