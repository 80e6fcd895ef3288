// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** A click on the ad, with where it went. */
public final class c implements d {
    public final Object a;

    public c(Object a) {
        this.a = a;
    }
}
