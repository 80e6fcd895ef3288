// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

public class a implements kotlin.jvm.functions.Function2 {
    public a(Object p0, Object p1, Object p2, Object p3) {
    }

    /** The launched step (scope, continuation): nothing to update without the SDK. */
    public Object invoke(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
