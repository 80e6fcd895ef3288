// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.OverlapMetric message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {
    private final OverlapScope scope;
    private final double maxOverlapPercentage;

    public OverlapMetric(OverlapScope scope, double maxOverlapPercentage) {
        this.scope = scope;
        this.maxOverlapPercentage = maxOverlapPercentage;
    }

    public OverlapScope getScope() {
        return scope;
    }

    public double getMaxOverlapPercentage() {
        return maxOverlapPercentage;
    }

    /** Which area an overlap of the ad is measured against. */
    public enum OverlapScope {
        OVERLAP_SCOPE_UNSPECIFIED, VIEW_SIBLINGS, ALL_VIEWS, WINDOWS, UNRECOGNIZED
    }
}
