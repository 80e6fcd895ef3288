// A stand-in for a BidMachine SDK internal class, not the real library: the outcome of the SDK's
// initialisation request.
package unnamed;

public final class InitResult {
    public final boolean success;

    public InitResult(boolean success) {
        this.success = success;
    }
}
