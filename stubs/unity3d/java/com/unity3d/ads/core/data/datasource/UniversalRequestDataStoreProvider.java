// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.unity3d.ads.core.data.datasource;

public class UniversalRequestDataStoreProvider {
    public static Object b(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}
