// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object A(Object request, com.applovin.impl.m5 p1) {
        return null;
    }

    public static Object p(com.applovin.impl.m5 p0) {
        return null;
    }

    public static Object C(com.applovin.impl.m5 p0) {
        return null;
    }

    public static Object r(com.applovin.impl.m5 p0) {
        return null;
    }
}
