// Stand-in for Vungle (Liftoff) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.vungle.ads.internal.session;

public class b {
    public static void a(java.io.File file, String text) {
    }
}
