// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A view-visibility flow body, as a suspend lambda taking the collector; emits nothing in this build. */
public class s implements Function2<Object, Object, Object> {
    public s(Object p0, Object p1, Object p2) {
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return Unit.INSTANCE;
    }
}
