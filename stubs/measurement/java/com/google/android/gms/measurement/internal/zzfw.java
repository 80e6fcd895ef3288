// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement logger, with one channel a level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfw {
    public final zzfy h = new zzfy(Log.ERROR);
    public final zzfy k = new zzfy(Log.WARN);
    public final zzfy o = new zzfy(Log.VERBOSE);

    /** A value as the log shows it. */
    public static Object W(String value) {
        return value;
    }

    /** True when messages of the given level are logged. */
    public boolean Y(int level) {
        return Log.isLoggable("FA", level);
    }
}
