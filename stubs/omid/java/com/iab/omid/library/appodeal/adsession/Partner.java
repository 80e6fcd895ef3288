// Stand-in for IAB Open Measurement SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.iab.omid.library.appodeal.adsession;

public class Partner {
    public static Object createPartner(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
