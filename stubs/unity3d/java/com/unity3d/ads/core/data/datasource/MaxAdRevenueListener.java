// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.data.datasource;

public class MaxAdRevenueListener {
    public static Object b(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(android.os.Bundle p0, String p1) {
        return kotlin.Unit.INSTANCE;
    }
}
