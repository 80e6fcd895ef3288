// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.mbridge.msdk.config.component.common.metrics;

public class a {
    /** Whether the event is tracked; the stand-in SDK tracks nothing. */
    public static boolean b(com.mbridge.msdk.tracker.e event) {
        return false;
    }
}
