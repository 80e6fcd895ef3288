package unnamed;

/**
 * How an expanded MRAID ad shows: whether it may follow the device orientation, and the
 * orientation it asks for (ActivityInfo.SCREEN_ORIENTATION_*, -1 for none).
 */
public final class ExpandMode {
    public final boolean allowOrientationChange;
    public final int forceOrientation;

    public ExpandMode(boolean allowOrientationChange, int forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
