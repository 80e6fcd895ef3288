// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement manager that logs an event built from a name and parameters.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class zznc {
    public final zzos events = new zzos();

    /** Logs the event for the app; measurement is not present, so it is dropped. */
    public void o(zzbf event, String appId) {
    }

    /** The answer to an upload; measurement is not present, so nothing was sent and nothing is done. */
    public void q(String name, int responseCode, Throwable error, byte[] body, java.util.Map headers) {
    }

    public zzos W() {
        return events;
    }

    public Clock zzb() {
        return DefaultClock.getInstance();
    }
}
