// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static Object b(CommonInitAwaitingGetHeaderBiddingToken p0) {
        return null;
    }

    public static Object a(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
