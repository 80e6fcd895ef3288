// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement component whose c is the scion.
package com.google.android.gms.measurement.internal;

public class zziz {
    public zzhj c;
    /** True while a trigger URI registration is running. */
    public boolean k;
    /** Seconds before the next retry; doubles after each failure. */
    public int l = 1;
    /** The retry, made once and scheduled again on each failure. */
    public zzav m;
    private final zzfw logger = new zzfw();
    private final java.util.LinkedList triggerQueue = new java.util.LinkedList();
    private final zzgl store = new zzgl();

    /** Checks the call runs on the measurement worker; the stand-in has no worker thread. */
    public void Q() {
    }

    public zzfw zzj() {
        return logger;
    }

    /** The trigger URIs waiting to be registered. */
    public java.util.Queue l0() {
        return triggerQueue;
    }

    /** Registers the next waiting trigger URI; with no measurement service here they stay queued. */
    public void q0() {
    }

    public zzgl O() {
        return store;
    }
}
