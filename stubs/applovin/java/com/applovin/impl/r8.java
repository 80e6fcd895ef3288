// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class r8 {
    public static void b(r8 p0, AppLovinPostbackListener p1, String p2, boolean p3, String p4, String p5) {
    }
}
