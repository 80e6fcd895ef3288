// A stand-in for a Facebook SDK internal class (obfuscated name i), not the real library: sets the
// timeout of an HTTP request being built (a RequestBuilder of the Ktor stand-in).
package com.facebook.appevents;

public final class i {
    private i() {
    }

    public static void e(Object requestBuilder, long timeoutMillis) {
        if (requestBuilder instanceof unnamed.RequestBuilder) {
            ((unnamed.RequestBuilder) requestBuilder).timeoutMillis = timeoutMillis;
        }
    }
}
