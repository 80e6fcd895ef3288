// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class a84 {
    public static void a(a84 owner, te4 value) {
    }

    public static void a(a84 owner, h5 value) {
    }

    public static void a(w6 owner, a84 value) {
    }
}
