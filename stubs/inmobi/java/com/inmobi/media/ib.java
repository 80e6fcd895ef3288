// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class ib {
    public static Object a(com.inmobi.media.ib p0, com.inmobi.media.B6 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(com.inmobi.media.ib p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(com.inmobi.media.ib p0) {
    }

    public static void b(com.inmobi.media.ib p0) {
    }

    public static void c(com.inmobi.media.ib p0) {
    }

    public static void e(com.inmobi.media.ib p0) {
    }

    public static void a(com.inmobi.media.Ej p0, com.inmobi.media.ib p1, int p2) {
    }
}
