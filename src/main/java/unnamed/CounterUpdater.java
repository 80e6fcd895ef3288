/*
 * Raises or lowers a counter on target: the depth of a DepthTracker when type is 0, and the level
 * of a NestingTracker for any other type.
 */
package unnamed;

public final class CounterUpdater {
    /**
     * Must match the class of target, or the cast in each method fails.
     */
    public final int type;
    public final Object target;



public CounterUpdater(Object target, int type) {
    this.type = type;
    this.target = target;
}

    public final void decrement() {
        switch (this.type) {
            default: {
                --((NestingTracker) this.target).level;
                break;
            }
            case 0: {
                --((DepthTracker) this.target).depth;
                break;
            }
        }
    }

    public final void increment() {
        switch (this.type) {
            default: {
                ++((NestingTracker) this.target).level;
                break;
            }
            case 0: {
                ++((DepthTracker) this.target).depth;
                break;
            }
        }
    }
}
