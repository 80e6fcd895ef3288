// Stand-in for Vungle (Liftoff) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.vungle.ads.internal.util;

public class i {
    public static void a(j owner, android.graphics.Bitmap bitmap, int index) {
    }
}
