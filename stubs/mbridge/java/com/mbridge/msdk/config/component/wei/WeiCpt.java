// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.wei;

public class WeiCpt {
    public static void f(WeiCpt p0, com.mbridge.msdk.config.component.wei.model.a p1) {
    }
}
