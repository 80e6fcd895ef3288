// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A touch-event handler, as a suspend lambda taking the event scope; handles nothing in this build. */
public class c implements Function2<Object, Object, Object> {
    public c(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public c(Object state, Object block, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
