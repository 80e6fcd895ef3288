// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK is absent, so its
// factories make nothing (null).
package yads;

public class vo0 {
    public static Object A(vo0 loader) {
        return null;
    }

    public static Object B(vo0 loader) {
        return null;
    }

    public static Object C(vo0 loader) {
        return null;
    }

    public static Object D(vo0 loader) {
        return null;
    }

    public static Object E(vo0 loader) {
        return null;
    }

    public static Object I(vo0 loader) {
        return null;
    }

    public static Object L(vo0 loader) {
        return null;
    }

    public static Object N(vo0 loader) {
        return null;
    }

    public static Object O(vo0 loader) {
        return null;
    }

    public static Object P(vo0 loader) {
        return null;
    }

    public static Object R(vo0 loader) {
        return null;
    }

    public static Object T(vo0 loader) {
        return null;
    }

    public static Object X(vo0 loader) {
        return null;
    }

    public static Object b(vo0 loader) {
        return null;
    }

    public static Object c(vo0 loader) {
        return null;
    }

    public static Object d(vo0 loader) {
        return null;
    }

    public static Object g(vo0 loader) {
        return null;
    }

    public static Object h(vo0 loader) {
        return null;
    }

    public static Object j(vo0 loader) {
        return null;
    }

    public static Object k(vo0 loader) {
        return null;
    }

    public static Object m(vo0 loader) {
        return null;
    }

    public static Object n(vo0 loader) {
        return null;
    }

    public static Object q(vo0 loader) {
        return null;
    }

    public static Object r(vo0 loader) {
        return null;
    }

    public static Object t(vo0 loader) {
        return null;
    }

    public static Object v(vo0 loader) {
        return null;
    }

    public static Object w(vo0 loader) {
        return null;
    }

    public static Object y(vo0 loader) {
        return null;
    }
}
