// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class p {
    /** Whether the ad has been shown. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> h = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
}
