// A stand-in for an ad SDK internal (obfuscated name b, the legacy media downloader), not the real
// library: it holds the connectivity service (c_3) and error reporter (d) and fetches nothing.
package com.facebook.applinks;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class b {
    public final Object c_3;
    public final Object d;

    public b(Object connectivity, Object errorReporter) {
        this.c_3 = connectivity;
        this.d = errorReporter;
    }

    /** Fetches url; the stand-in has no ad network behind it, so the fetch fails. */
    public static Object i(b downloader, String url, Continuation<?> continuation) throws IOException {
        throw new IOException("No ad network in this build: " + url);
    }
}
