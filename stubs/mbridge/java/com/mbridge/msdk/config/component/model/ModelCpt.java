// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.config.component.model;

public class ModelCpt {
    public static void f(ModelCpt cpt) {
    }

    public static void g(ModelCpt cpt) {
    }
}
