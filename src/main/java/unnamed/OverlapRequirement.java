package unnamed;

/**
 * A viewability requirement on what covers the ad: at most maxOverlapPercentage of it, counting
 * scope (1 its sibling views, 2 all views, 3 other windows).
 */
public final class OverlapRequirement {
    public final int scope;
    public final float maxOverlapPercentage;

    public OverlapRequirement(int scope, float maxOverlapPercentage) {
        this.scope = scope;
        this.maxOverlapPercentage = maxOverlapPercentage;
    }
}
