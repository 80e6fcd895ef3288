// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class c05 {
    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h() {
        return kotlin.Unit.INSTANCE;
    }
}
