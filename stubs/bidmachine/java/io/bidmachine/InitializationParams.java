// A stand-in for a BidMachine SDK class (not the real library): what the SDK is initialised with.
package io.bidmachine;

public interface InitializationParams {
    DataRestrictions getDataRestrictions();

    TargetingInfo getTargetingInfo();

    boolean isTestMode();
}
