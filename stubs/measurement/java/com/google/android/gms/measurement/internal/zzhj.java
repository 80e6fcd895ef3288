// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement "scion" that holds the context, the app id, the logger and the service client.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class zzhj {
    public Context b;
    public String c;
    public zzfw j;
    public zzlb client;
    /** The measurement config. */
    public final zzag h = new zzag();

    /** The app's identity; its id is c. */
    public zzfq j() {
        return new zzfq(c);
    }

    /** Checks the component is there; a missing one throws. */
    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public zzlb m() {
        d(client);
        return client;
    }
}
