// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class h73 {
    public static Object a(yads.h73 p0, yads.oj3 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
