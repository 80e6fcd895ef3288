// A stand-in for a Google Play services internal (com.google.android.gms.internal.base.zan), not the
// real library: only the platform check its callers make.
package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    private zan() {
    }

    /** Whether the platform is API 33 (T) or later, where a runtime receiver must say whether it is exported. */
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
