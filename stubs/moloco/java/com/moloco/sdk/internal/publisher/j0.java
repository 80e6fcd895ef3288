// Stand-in for Moloco SDK internals (not the real library): reports an SDK error by name; the
// stand-in has no reporting backend, so it only logs.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.MolocoLogger;

public final class j0 {
    private j0() {
    }

    public static void g(com.moloco.sdk.internal.error.b reporter, String errorName) {
        MolocoLogger.error("SdkErrorReporter", errorName);
    }
}
