// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class hg {
    public static Object a(com.inmobi.media.hg p0, Throwable p1) {
        return kotlin.Unit.INSTANCE;
    }
}
