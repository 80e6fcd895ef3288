// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class a {
    public static void a(a owner, com.mbridge.msdk.config.component.info.provider.listener.a listener) {
    }
}
