// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class rh1 {
    public static Object a(yads.xh1 p0, boolean p1) {
        return kotlin.Unit.INSTANCE;
    }
}
