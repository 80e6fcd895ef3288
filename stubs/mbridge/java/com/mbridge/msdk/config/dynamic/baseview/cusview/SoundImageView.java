// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public class SoundImageView {
    public static Object c(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
