// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.Measurement message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

/** How a viewability rule is measured: count checks intervalMs apart, given up after an optional timeout. */
public final class Measurement {
    private final int count;
    private final long intervalMs;
    private final Long failureTimeoutMs;

    public Measurement(int count, long intervalMs, Long failureTimeoutMs) {
        this.count = count;
        this.intervalMs = intervalMs;
        this.failureTimeoutMs = failureTimeoutMs;
    }

    public int getCount() {
        return count;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public boolean hasFailureTimeoutMs() {
        return failureTimeoutMs != null;
    }

    public long getFailureTimeoutMs() {
        return failureTimeoutMs != null ? failureTimeoutMs : 0L;
    }
}
