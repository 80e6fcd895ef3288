// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.ilrd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A revenue-data tracker; its steps run one at a time under q. */
public class e {
    public final Mutex q = MutexKt.Mutex(false);

    /** The tracker's step (nothing to send in this build). */
    public static Object b(e tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
