// Stand-in for IAB Open Measurement SDK internals (not the real library): called members only; no
// measurement runs, activation is only remembered.
package com.iab.omid.library.appodeal;

import android.content.Context;

public class Omid {
    private static volatile boolean active;

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void updateLastActivity() {
    }
}
