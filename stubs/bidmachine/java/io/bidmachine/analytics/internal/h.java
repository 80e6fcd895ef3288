// Stand-in for BidMachine analytics internals (not the real library): only the types are used.
package io.bidmachine.analytics.internal;

public class h {
    /** An analytics event kind; only instanceof checks use it. */
    public static class a {
    }
}
