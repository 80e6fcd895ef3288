// A stand-in for Google's Datatransport runtime internal, not the real library: how failed uploads are retried.
package unnamed;

public final class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
