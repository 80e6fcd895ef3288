// A stand-in for io.bidmachine.ExpirationHandler (BidMachine SDK), not the real library: called members only.
package io.bidmachine;

public final class ExpirationHandler {
    private ExpirationHandler() {
    }

    /** Told when a loaded ad has expired. */
    public interface Listener {
        void onExpired();
    }
}
