// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0;

public final class y {
    private y() {
    }

    /** Fires the tracking URLs; nothing is sent here, as no ad is ever served. */
    public static void g(l1 tracker, java.util.List urls, e0.Companion macros, int mask) {
    }
}
