// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class h55 {
    public static Object a(yads.h55 p0, boolean p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.h55 p0, yads.dn1 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.h55 p0, yads.t95 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.dp0 p0, yads.g55 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(yads.h55 p0, yads.dn1 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
