// Stand-in for the BidMachine SDK (not the real library): called members only.
package io.bidmachine;

/** A BidMachine ad request; the SDK that would build and send it is absent. */
public abstract class AdRequest {
}
