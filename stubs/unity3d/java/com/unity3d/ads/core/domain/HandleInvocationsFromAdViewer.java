// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.domain;

public class HandleInvocationsFromAdViewer {
    public static Object H() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object N() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object y() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object r() {
        return kotlin.Unit.INSTANCE;
    }
}
