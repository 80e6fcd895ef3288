// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.unity3d.services.core.di;

public class ServiceProvider {
    public static Object x3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e3() {
        return null;
    }

    public static Object o0() {
        return null;
    }

    public static Object U0() {
        return null;
    }

    public static Object Q1() {
        return null;
    }

    public static Object b1() {
        return null;
    }

    public static Object k0() {
        return null;
    }

    public static Object F1() {
        return null;
    }

    public static Object m() {
        return null;
    }

    public static Object S1() {
        return null;
    }

    public static Object s3() {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object i0() {
        return null;
    }

    public static Object g0() {
        return null;
    }

    public static Object U() {
        return null;
    }

    public static Object j0() {
        return null;
    }

    public static Object L2() {
        return null;
    }

    public static Object Z2() {
        return null;
    }

    public static Object n3() {
        return null;
    }

    public static Object P() {
        return null;
    }

    public static Object E() {
        return null;
    }

    public static Object W2() {
        return null;
    }

    public static Object J0() {
        return null;
    }

    public static Object V1() {
        return null;
    }

    public static Object u1() {
        return null;
    }

    public static Object B() {
        return null;
    }

    public static Object Z0() {
        return null;
    }
}
