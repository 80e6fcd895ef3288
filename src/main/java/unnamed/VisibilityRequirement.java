package unnamed;

/**
 * A viewability requirement on how much of the ad shows: at least minVisiblePercentage of it,
 * measured against scope (1 the parent view, 2 the screen, 3 the safe area).
 */
public final class VisibilityRequirement {
    public final int scope;
    public final float minVisiblePercentage;

    public VisibilityRequirement(int scope, float minVisiblePercentage) {
        this.scope = scope;
        this.minVisiblePercentage = minVisiblePercentage;
    }
}
