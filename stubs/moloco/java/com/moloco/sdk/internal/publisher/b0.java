// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

/** An ad loader: its unit id (c), the last response (n) and whether it has loaded (l). */
public class b0 {
    public boolean l;
    public String c;
    public Object n;

    /** The winning bid of a response; never one here, as no ad is served. */
    public static Response a(b0 loader, Object response) {
        return null;
    }

    public static class Response {
        public Bid d;
    }

    public static class Bid {
        /** The win notice URL. */
        public String d;
    }
}
