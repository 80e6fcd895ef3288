// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class t2 {
    public static Object a(com.inmobi.media.t2 p0, com.inmobi.media.B6 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(com.inmobi.media.t2 p0, com.inmobi.media.Ej p1, int p2) {
    }
}
