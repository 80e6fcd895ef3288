// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.info.provider;

public class a {
    public static void a(a p0, java.util.Map p1) {
    }
}
