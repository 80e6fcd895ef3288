// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class U7 {
    public static Object a(com.inmobi.media.Ej p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(com.inmobi.media.Hg p0, com.inmobi.media.Ej p1) {
        return kotlin.Unit.INSTANCE;
    }
}
