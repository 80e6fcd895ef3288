// Stand-in for the BidMachine SDK (not the real library): called members only.
package io.bidmachine;

/** A BidMachine ad request; the SDK that would build and send it is absent. */
public abstract class AdRequest {
    /** The request's log lines (MultiTypeHolder2 hands them out with its own "Request start"). */
    public static String c() {
        return "Request finished";
    }

    public static String h() {
        return "Request canceled";
    }

    public static String f() {
        return "Request expired";
    }
}
