// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** A VAST ad renderer: reports ad events (f) and holds the companion tracker (c_3). */
public class n {
    public Tracker c_3;

    public void f(d event) {
    }

    public static class Tracker {
        /** Tracking URLs of the companion click. */
        public Object d;
        public Object e;

        public void g() {
        }
    }
}
