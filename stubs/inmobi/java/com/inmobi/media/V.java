// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK is absent, so its parsers and
// factories make nothing (null).
package com.inmobi.media;

public class V {
    public static Object b(V source) {
        return null;
    }

    public static Object c(V source) {
        return null;
    }
}
