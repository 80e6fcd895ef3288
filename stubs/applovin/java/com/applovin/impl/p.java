// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class p {
    public static void a(p p0, com.applovin.impl.sdk.l p1, n p2, n2 p3, v2 p4) {
    }
}
