// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class c82 {
    public static Object a(yads.c82 p0, yads.nv1 p1, yads.nv1 p2) {
        return kotlin.Unit.INSTANCE;
    }
}
