// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// one level of the measurement logger.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfy {
    public final int level;

    public zzfy(int level) {
        this.level = level;
    }

    public void b(String message) {
        Log.println(level, "FA", message);
    }

    public void a(Object first, Object second, String message) {
        Log.println(level, "FA", message + ", " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(level, "FA", message + ", " + first + ", " + second + ", " + third);
    }

    public void c(String message, Object arg) {
        Log.println(level, "FA", message + ", " + arg);
    }
}
