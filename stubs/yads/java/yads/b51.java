// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class b51 {
    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}
