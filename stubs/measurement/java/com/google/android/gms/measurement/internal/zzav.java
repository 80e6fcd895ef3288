// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// a task run once after a delay on the main thread; a new schedule replaces the pending one.
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class zzav {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable body = this::a;

    /** The work to run when the delay is over. */
    public abstract void a();

    public void schedule(long delayMs) {
        handler.removeCallbacks(body);
        handler.postDelayed(body, delayMs);
    }
}
