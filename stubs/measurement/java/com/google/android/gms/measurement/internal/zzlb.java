// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the client of the measurement service. The service is never bound here (f stays null), so each call
// reports that it is not connected.
package com.google.android.gms.measurement.internal;

import unnamed.MeasurementHelper;

public class zzlb {
    public zzfp f;
    public final zzfw logger = new zzfw();
    public final MeasurementHelper helper = new MeasurementHelper();

    /** Checks the call runs on the measurement worker; the stand-in has no worker thread. */
    public void Q() {
    }

    /** Checks the client is initialized. */
    public void U() {
    }

    public MeasurementHelper P() {
        return helper;
    }

    public zzfw zzj() {
        return logger;
    }

    /** Runs the task that needs the service; with no service it runs at once and finds f null. */
    public void Z(Runnable task) {
        task.run();
    }

    public zzn j0(boolean withAdId) {
        return new zzn();
    }

    /** Restarts the idle disconnect timer after a service call. */
    public void i0() {
    }
}
