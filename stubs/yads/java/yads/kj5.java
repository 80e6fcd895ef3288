// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class kj5 {
    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.kj5 p0, yads.kg0 p1, boolean p2) {
        return kotlin.Unit.INSTANCE;
    }
}
