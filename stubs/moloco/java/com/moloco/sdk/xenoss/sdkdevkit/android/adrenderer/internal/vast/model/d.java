// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** An InLine ad. */
public class d extends f {
    public final t inLine;

    public d(t inLine) {
        this.inLine = inLine;
    }
}
