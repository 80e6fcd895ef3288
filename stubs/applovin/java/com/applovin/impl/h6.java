// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class h6 {
    public static void f(h6 p0, boolean p1, t2 p2, Exception p3) {
    }
}
