// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class uy1 {
    public static Object a(yads.uy1 p0, yads.t95 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
