// A stand-in for the Facebook SDK's settings holder (not the real library): the SDK is never
// initialised here, so it holds no application id.
package com.facebook;

public final class s {
    private s() {
    }

    /** The Facebook application id; null while the SDK is not initialised. */
    public static String b() {
        return null;
    }
}
