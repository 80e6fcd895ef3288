// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

import java.util.List;

public class q {
    public static void a(q p0, List p1, com.applovin.impl.sdk.l p2, n2 p3, v2 p4) {
    }
}
