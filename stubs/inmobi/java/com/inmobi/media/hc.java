// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class hc {
    public static Object a(com.inmobi.media.ic p0, com.inmobi.media.X p1) {
        return kotlin.Unit.INSTANCE;
    }
}
