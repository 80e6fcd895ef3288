// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** A click on the companion, with where it went. */
public final class d extends e {
    public final Object a;

    public d(Object a) {
        this.a = a;
    }
}
