// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class pm2 {
    public static Object a(kotlin.jvm.functions.Function0 p0, yads.l8 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(kotlin.jvm.functions.Function0 p0, yads.l8 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(kotlin.jvm.functions.Function0 p0, yads.l8 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
