// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class rm {
    public static Object a(com.inmobi.media.rm p0, com.inmobi.media.f3 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
