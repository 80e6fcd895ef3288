// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {
    public static Object b(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(Object p0, Object p1) {
    }
}
