// Stand-in for Moloco SDK internals (not the real library): the outcome of a media download.
// n: no network, e: the server refused (4xx), h: the server failed (5xx).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class f {
    public static final f n = new f("NO_NETWORK");
    public static final f e = new f("HTTP_CLIENT_ERROR");
    public static final f h = new f("HTTP_SERVER_ERROR");

    public final String reason;

    public f(String reason) {
        this.reason = reason;
    }
}
