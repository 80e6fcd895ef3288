// Stand-in for Moloco SDK internals (not the real library): a media download that failed with an
// exception.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class k extends f {
    public final Exception exception;

    public k(Exception exception) {
        super("EXCEPTION");
        this.exception = exception;
    }

    public static k a(Exception exception) {
        return new k(exception);
    }
}
