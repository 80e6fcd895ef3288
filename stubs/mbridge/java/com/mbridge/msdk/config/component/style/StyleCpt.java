// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {
    public static void f(StyleCpt p0, android.view.View p1) {
    }

    public static Object h(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
