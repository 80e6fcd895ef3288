// Stand-in for Mintegral (MBridge) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.mbridge.msdk.out.strategy.component;

public class NativeComponentStrategy {
    public static Object b(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}
