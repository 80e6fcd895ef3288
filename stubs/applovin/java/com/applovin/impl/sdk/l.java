// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.sdk;

public class l {

    public static void i(l p0) {
    }

    public static void j(l p0) {
    }

    public static void k(l p0) {
    }

    public static void l(l p0) {
    }
}
