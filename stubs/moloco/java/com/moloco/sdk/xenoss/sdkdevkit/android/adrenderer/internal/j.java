// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One of the controller's watchers, as a suspend lambda; nothing to watch in this build. */
public class j implements Function2<Object, Object, Object> {
    public j(Object p0, Object p1, Object p2, Object p3) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
