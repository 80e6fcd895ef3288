// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastParser {
    public static Object parseDocument(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
