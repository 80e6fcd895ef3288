// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class s8 {
    public static void f(com.applovin.impl.sdk.l p0) {
    }

    public static void g(com.applovin.impl.sdk.l p0) {
    }
}
