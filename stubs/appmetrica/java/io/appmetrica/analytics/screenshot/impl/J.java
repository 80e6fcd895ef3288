// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.screenshot.impl;

import android.app.ActivityManager;

public class J {
    public static Object a(M p0, J p1, l p2, ActivityManager p3) {
        return null;
    }
}
