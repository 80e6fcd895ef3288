// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class k {
    public final State f = new State();

    /** The controller's state holder; d is the current state. */
    public static final class State {
        public final MutableStateFlow<Object> d = StateFlowKt.MutableStateFlow(null);
    }
}
