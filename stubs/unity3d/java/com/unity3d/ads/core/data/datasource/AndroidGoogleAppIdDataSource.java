// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.data.datasource;

public class AndroidGoogleAppIdDataSource {
    public static Object a(AndroidGoogleAppIdDataSource p0) {
        return null;
    }
}
