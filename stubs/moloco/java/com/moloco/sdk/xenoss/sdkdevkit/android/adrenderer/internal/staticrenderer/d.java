// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A static (HTML) ad renderer. */
public class d {
    public Service c = new Service();
    /** The ad's view. */
    public Object d;
    /** The renderer's events. */
    public MutableSharedFlow<Object> k = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public static class Service {
        /** Loads the HTML into the ad view (no web content in this build). */
        public Object a(String html, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a ad, Object adView,
                        MutableSharedFlow<Object> events, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}
