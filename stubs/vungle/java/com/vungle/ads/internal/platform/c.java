// Stand-in for Vungle (Liftoff) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class c {
    /** Records the app set id the platform reported. */
    public static void a(c platform, AppSetIdInfo info) {
    }

    public static void a(c platform, unnamed.PlatformCallback callback) {
    }
}
