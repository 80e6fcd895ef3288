// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    /** Handles a back press for the component. */
    public static void f(VCCpt component) {
    }
}
