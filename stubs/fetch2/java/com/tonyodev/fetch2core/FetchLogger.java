// A stand-in for Fetch2's FetchLogger (com.tonyodev.fetch2core), not the real library: writes the
// library's log lines under a tag while logging is enabled.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger {
    public boolean enabled;
    public String tag;

    public FetchLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void d(String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public void e(String message, Throwable throwable) {
        if (enabled) {
            Log.e(tag, message, throwable);
        }
    }
}
