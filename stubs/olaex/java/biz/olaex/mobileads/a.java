// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package biz.olaex.mobileads;

public class a {
    public static void i(a owner, OlaexReward reward) {
    }

    public static void a(a owner) {
    }

    public static void b(a owner) {
    }

    public static void c(a owner) {
    }

    public static void d(a owner) {
    }

    public static void e(a owner) {
    }

    public static void f(a owner) {
    }

    public static void h(a owner) {
    }

    public static void j(a owner) {
    }

    public static void k(a owner) {
    }

    public static void m(a owner) {
    }

    public void f() {
    }
}
