// A stand-in for a BidMachine SDK class (not the real library): the targeting the app hands to the SDK; none is set here.
package io.bidmachine;

public class TargetingParams {
}
