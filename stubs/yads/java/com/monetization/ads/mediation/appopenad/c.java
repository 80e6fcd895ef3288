// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.monetization.ads.mediation.appopenad;

public class c {
    public static Object a(yads.a72 p0, yads.p83 p1, yads.rd3 p2) {
        return kotlin.Unit.INSTANCE;
    }
}
