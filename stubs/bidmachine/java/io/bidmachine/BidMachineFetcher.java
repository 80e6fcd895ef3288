// Stand-in for BidMachine SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.bidmachine;

public class BidMachineFetcher {
    public static Object a(AdRequest request) {
        return null;
    }

    public static Object b(AdRequest request) {
        return null;
    }
}
