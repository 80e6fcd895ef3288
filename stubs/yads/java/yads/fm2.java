// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class fm2 {
    public static Object a(yads.fm2 p0, yads.i91 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.fm2 p0, yads.pn p1, yads.uo p2) {
        return kotlin.Unit.INSTANCE;
    }
}
