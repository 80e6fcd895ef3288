// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(Object p0, Object p1, Object p2, Object p3) {
        return kotlin.Unit.INSTANCE;
    }
}
