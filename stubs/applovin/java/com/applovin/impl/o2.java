// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class o2 {
    public static void c(com.applovin.impl.sdk.l p0) {
    }
}
