// Stand-in for Moloco SDK internals (not the real library): the coroutine a VAST renderer's
// companion (kind 11) or DEC (kind 13) controller runs on the io dispatcher. No ad network is
// present, so a controller has nothing to prepare and the work completes at once.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ControllerWork implements Function2<Object, Object, Object> {
    public final Object controller;
    public final int kind;

    public ControllerWork(Object controller, Object completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
