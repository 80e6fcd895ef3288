// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static Object a(NoClassDefFoundError p0) {
        return null;
    }

    public static Object b(ClassNotFoundException p0) {
        return null;
    }

    public static Object c(AndroidAdQualityVersionDataSource p0) {
        return null;
    }

    public static Object d(NoSuchMethodError p0) {
        return null;
    }
}
