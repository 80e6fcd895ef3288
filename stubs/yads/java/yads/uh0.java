// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class uh0 {
    public static void a(yads.me p0, int p1, long p2, long p3, yads.oe p4) {
    }

    public static void b(yads.me p0, int p1, long p2, long p3, yads.oe p4) {
    }

    public static void a(yads.me p0, yads.s63 p1, int p2, yads.oe p3) {
    }
}
