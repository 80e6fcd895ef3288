// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class vw2 {
    public static Object A(vw2 p0) {
        return null;
    }

    public static Object A0(vw2 p0) {
        return null;
    }

    public static Object B(vw2 p0) {
        return null;
    }

    public static Object B0(vw2 p0) {
        return null;
    }

    public static Object C(vw2 p0) {
        return null;
    }

    public static Object C0(vw2 p0) {
        return null;
    }

    public static Object D(vw2 p0) {
        return null;
    }

    public static Object D0(vw2 p0) {
        return null;
    }

    public static Object E(vw2 p0) {
        return null;
    }

    public static Object E0(vw2 p0) {
        return null;
    }

    public static Object F(vw2 p0) {
        return null;
    }

    public static Object F0(vw2 p0) {
        return null;
    }

    public static Object G(vw2 p0) {
        return null;
    }

    public static Object G0(vw2 p0) {
        return null;
    }

    public static Object H(vw2 p0) {
        return null;
    }

    public static Object H0(vw2 p0) {
        return null;
    }

    public static Object I(vw2 p0) {
        return null;
    }

    public static Object I0(vw2 p0) {
        return null;
    }

    public static Object J(vw2 p0) {
        return null;
    }

    public static Object J0(vw2 p0) {
        return null;
    }

    public static Object K(vw2 p0) {
        return null;
    }

    public static Object K0(vw2 p0) {
        return null;
    }

    public static Object L(vw2 p0) {
        return null;
    }

    public static Object L0(vw2 p0) {
        return null;
    }

    public static Object M(vw2 p0) {
        return null;
    }

    public static Object N(vw2 p0) {
        return null;
    }

    public static Object N0(vw2 p0) {
        return null;
    }

    public static Object O(vw2 p0) {
        return null;
    }

    public static Object P(vw2 p0) {
        return null;
    }

    public static Object P0(vw2 p0) {
        return null;
    }

    public static Object Q(vw2 p0) {
        return null;
    }

    public static Object Q0(vw2 p0) {
        return null;
    }

    public static Object R(vw2 p0) {
        return null;
    }

    public static Object R0(vw2 p0) {
        return null;
    }

    public static Object S(vw2 p0) {
        return null;
    }

    public static Object S0(vw2 p0) {
        return null;
    }

    public static Object T(vw2 p0) {
        return null;
    }

    public static Object a(vw2 p0) {
        return null;
    }

    public static Object c(vw2 p0) {
        return null;
    }

    public static Object d(vw2 p0) {
        return null;
    }

    public static Object h(vw2 p0) {
        return null;
    }

    public static Object h1(vw2 p0) {
        return null;
    }

    public static Object i(vw2 p0) {
        return null;
    }

    public static Object k(vw2 p0) {
        return null;
    }

    public static Object k1(vw2 p0) {
        return null;
    }

    public static Object l1(vw2 p0) {
        return null;
    }

    public static Object m1(vw2 p0) {
        return null;
    }

    public static Object r0(vw2 p0) {
        return null;
    }

    public static Object t0(vw2 p0) {
        return null;
    }

    public static Object u0(vw2 p0) {
        return null;
    }

    public static Object v(vw2 p0) {
        return null;
    }

    public static Object v0(vw2 p0) {
        return null;
    }

    public static Object w(vw2 p0) {
        return null;
    }

    public static Object w0(vw2 p0) {
        return null;
    }

    public static Object x(vw2 p0) {
        return null;
    }

    public static Object x0(vw2 p0) {
        return null;
    }

    public static Object y(vw2 p0) {
        return null;
    }

    public static Object y0(vw2 p0) {
        return null;
    }

    public static Object z(vw2 p0) {
        return null;
    }

    public static Object z0(vw2 p0) {
        return null;
    }
}
