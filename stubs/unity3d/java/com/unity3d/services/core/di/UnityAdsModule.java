// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.services.core.di;

public class UnityAdsModule {
    public static Object b(com.unity3d.ads.core.data.repository.DiagnosticEventRepository repository, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(android.content.Context context, String name) {
        return kotlin.Unit.INSTANCE;
    }
}
