// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.VisibilityMetric message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

/** A viewability requirement: how much of the ad must be visible, measured against which area. */
public final class VisibilityMetric {
    private final VisibilityScope scope;
    private final double minVisiblePercentage;

    public VisibilityMetric(VisibilityScope scope, double minVisiblePercentage) {
        this.scope = scope;
        this.minVisiblePercentage = minVisiblePercentage;
    }

    public VisibilityScope getScope() {
        return scope;
    }

    public double getMinVisiblePercentage() {
        return minVisiblePercentage;
    }

    public enum VisibilityScope {
        VISIBILITY_SCOPE_UNSPECIFIED, PARENT_VIEW, SCREEN, SAFE_AREA, UNRECOGNIZED
    }
}
