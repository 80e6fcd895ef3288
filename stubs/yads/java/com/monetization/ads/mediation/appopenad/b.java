// Stand-in for Yandex Mobile Ads mediation SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.monetization.ads.mediation.appopenad;

public class b {
    public static Object a(com.monetization.ads.mediation.appopenad.b p0, yads.rd3 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
