// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class ub {
    public static Object a(com.inmobi.media.ub p0, com.inmobi.media.Of p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(com.inmobi.media.ub p0, String p1, String p2) {
    }

    public static void b(com.inmobi.media.ub p0, String p1, String p2) {
    }

    public static void c(com.inmobi.media.ub p0, String p1, String p2) {
    }

    public static void d(com.inmobi.media.ub p0, String p1, String p2) {
    }

    public static void e(com.inmobi.media.ub p0, String p1, String p2) {
    }

    public static void f(com.inmobi.media.ub p0, String p1, String p2) {
    }
}
