// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class a0 {
    public static Object a(com.inmobi.media.a0 p0, com.inmobi.media.X p1) {
        return kotlin.Unit.INSTANCE;
    }
}
