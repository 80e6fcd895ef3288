// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class uy2 {
    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return kotlin.Unit.INSTANCE;
    }
}
