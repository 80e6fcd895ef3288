// Stand-in for AppMetrica SDK internals (not the real library): reads the app's standby bucket from the
// platform's UsageStatsManager (API 28 and up; null below).
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;
import android.os.Build;

public class I2 {
    public static Integer b(q2 collector, UsageStatsManager usageStatsManager) {
        if (Build.VERSION.SDK_INT < 28 || usageStatsManager == null) {
            return null;
        }
        return usageStatsManager.getAppStandbyBucket();
    }
}
