// Stand-in for Moloco SDK internals (not the real library): posts a request body to a tracking
// url; without an ad network nothing is delivered, so it answers false.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.Continuation;

public final class w {
    private w() {
    }

    public static Object f(Object httpClient, String url, byte[] body, Object payload, Object headers,
            Continuation<?> continuation) {
        return Boolean.FALSE;
    }
}
