// A stand-in for an ad SDK internal (obfuscated name m), not the real library: hands out the
// application context the SDK would have kept (none in this build).
package com.facebook.appevents;

public final class m {
    private m() {
    }

    /** Detects taps in the pointer scope, handing each to handler; no pointer input in this build. */
    public static Object i(Object scope, Object handler, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Object unused) {
        return null;
    }
}
