// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.inmobi.media;

/**
 * Each of the nineteen static methods ignores its Rk argument and returns null.
 */
public class Rk {
    public static Object a(Rk p0) {
        return null;
    }

    public static Object b(Rk p0) {
        return null;
    }

    public static Object c(Rk p0) {
        return null;
    }

    public static Object d(Rk p0) {
        return null;
    }

    public static Object e(Rk p0) {
        return null;
    }

    public static Object f(Rk p0) {
        return null;
    }

    public static Object g(Rk p0) {
        return null;
    }

    public static Object h(Rk p0) {
        return null;
    }

    public static Object i(Rk p0) {
        return null;
    }

    public static Object j(Rk p0) {
        return null;
    }

    public static Object k(Rk p0) {
        return null;
    }

    public static Object l(Rk p0) {
        return null;
    }

    public static Object m(Rk p0) {
        return null;
    }

    public static Object n(Rk p0) {
        return null;
    }

    public static Object o(Rk p0) {
        return null;
    }

    public static Object p(Rk p0) {
        return null;
    }

    public static Object q(Rk p0) {
        return null;
    }

    public static Object r(Rk p0) {
        return null;
    }

    public static Object s(Rk p0) {
        return null;
    }
}
