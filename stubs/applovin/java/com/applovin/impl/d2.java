// A stand-in for an AppLovin SDK internal class (com.applovin.impl.d2), not the real library: only the
// static steps the app's runnables call. The ad network is not present, so each step does nothing.
package com.applovin.impl;

public class d2 {

    public static void C(d2 target) {
    }

    public static void D(d2 target) {
    }

    public static void E(d2 target) {
    }

    public static void G(d2 target) {
    }

    public static void H(d2 target) {
    }

    public static void I(d2 target) {
    }

    public static void J(d2 target) {
    }
}
