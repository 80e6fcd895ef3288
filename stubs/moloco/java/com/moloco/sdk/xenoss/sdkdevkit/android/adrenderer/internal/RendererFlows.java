// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A renderer's state and its events; with no ad shown, neither ever changes. */
public class RendererFlows {
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> eventFlow = StateFlowKt.MutableStateFlow(null);
}
