// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.f3;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, f3 task) {
    }

    public static void n(MaxAdViewImpl view, f3 task) {
    }
}
