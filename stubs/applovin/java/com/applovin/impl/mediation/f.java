// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.mediation;

import com.applovin.mediation.adapter.MaxAdapter;

public class f {
    public static void b(com.applovin.impl.x4 p0, MaxAdapter.InitializationStatus p1, String p2) {
    }
}
