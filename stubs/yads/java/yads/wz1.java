// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so the values pass through unchanged.
package yads;

public class wz1 {
    public static Object a(yads.Transform p0, int[] p1) {
        return p1;
    }

    public static Object b(yads.Transform p0, int[] p1) {
        return p1;
    }
}
