// A stand-in for a BidMachine SDK class (not the real library): targeting as the SDK reads it.
package io.bidmachine;

public interface TargetingInfo {
}
