// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static Object a(AndroidDiagnosticEventRepository p0, java.util.List p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(AndroidDiagnosticEventRepository p0) {
        return null;
    }
}
