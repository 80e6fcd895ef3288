// A stand-in for an ad SDK internal (obfuscated name m), not the real library: hands out the
// application context the SDK would have kept (none in this build).
package com.facebook.appevents;

public final class m {
    private m() {
    }

    public static Object b(Object unused) {
        return null;
    }
}
