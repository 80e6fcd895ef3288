// A stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (not the real library): only
// the members the app calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** A value made safe for a library version string: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
