// Stand-in for the BidMachine SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package io.bidmachine;

public interface IAd {
}
