// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

/** A full-screen ad's listener. */
public class a {
    /** The ad was shown (error null) or failed to show. */
    public void c(Object adInfo, Object error) {
    }

    public void onAdHidden(Object adInfo) {
    }
}
