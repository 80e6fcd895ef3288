// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static Object e(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(Object p0, Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }
}
