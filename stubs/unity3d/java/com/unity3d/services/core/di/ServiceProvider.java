// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.unity3d.services.core.di;

/**
 * In this stub, x3 returns kotlin.Unit.INSTANCE and every other method returns null, and no method
 * reads its ServicesRegistry argument.
 */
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

    public static Object A(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object A1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object B0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object d(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object D1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object d1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object e2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object g2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object H(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object h3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object J1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object k3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object l2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object m1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object n(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object o1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object p2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object q0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object q1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object R1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object r3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object T(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object T0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object T1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object t1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object t2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object u(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object V2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object Y2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object z(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object E1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object H0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object H2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object I0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object J(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object J2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object V0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object W1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object X0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object Z1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object a3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object b0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object b3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object c0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object d2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object d3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object e0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object e1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object f3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object i3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object j(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object j1(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object q2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object s(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object t0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object t3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object u3(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object w(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object x2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }

    public static Object y0(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }
}
