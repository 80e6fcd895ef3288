// Stand-in for Moloco SDK internals (not the real library): the non-persistent request transport.
// a is its HTTP client; b tells whether a request can be made now (never, without an ad network).
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public final class h {
    public final Object a;

    public h(Object httpClient) {
        this.a = httpClient;
    }

    public static boolean b(Object context) {
        return false;
    }
}
