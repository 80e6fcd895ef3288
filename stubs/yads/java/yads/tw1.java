// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class tw1 {
    public static void a(int p0, yads.u14 p1, yads.u14 p2, yads.t14 p3) {
    }

    public static void a(yads.s63 p0, int p1, yads.t14 p2) {
    }

    public static void a(float p0, yads.t14 p1) {
    }
}
