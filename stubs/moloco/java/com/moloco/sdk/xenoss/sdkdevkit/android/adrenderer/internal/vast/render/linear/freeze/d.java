// Stand-in for Moloco SDK internals (not the real library): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class d {
    private d() {
    }

    /** The flow with repeats of the same value dropped, so collectors see only changes. */
    public static <T> Flow<T> m(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
