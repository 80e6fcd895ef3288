// A stand-in for a Facebook SDK internal utility class (obfuscated name k0), not the real library.
// y tells whether the app restricted the SDK's data processing (Limited Data Use); this build never
// sets data processing options, so there is no restriction.
package com.facebook.internal;

public final class k0 {
    private k0() {
    }

    public static boolean y() {
        return false;
    }
}
