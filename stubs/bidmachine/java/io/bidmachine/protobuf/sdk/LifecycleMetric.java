// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.LifecycleMetric message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

public final class LifecycleMetric {
    private final java.util.List<LifecycleState> requiredStates;

    public LifecycleMetric(java.util.List<LifecycleState> requiredStates) {
        this.requiredStates = requiredStates;
    }

    /** The states the ad's screen must all be in. */
    public java.util.List<LifecycleState> getRequiredStatesList() {
        return java.util.Collections.unmodifiableList(requiredStates);
    }

    /** The ad lifecycle state a metric is taken in. */
    public enum LifecycleState {
        LIFECYCLE_STATE_UNSPECIFIED, HAS_WINDOW_FOCUS, UNRECOGNIZED
    }
}
