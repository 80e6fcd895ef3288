// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A stream of player or renderer events that never ends; with no ad shown it carries none. */
public class EventSource {
    /** Collecting never finishes normally: the caller stays suspended until it is cancelled. */
    public Object collect(Object collector, Continuation<?> continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
