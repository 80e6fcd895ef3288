// A stand-in for a BidMachine SDK class (not the real library): the targeting built from the app's params.
package io.bidmachine;

public class TargetingInfoImpl implements TargetingInfo {
    public final TargetingParams params;

    public TargetingInfoImpl(TargetingParams params) {
        this.params = params;
    }
}
