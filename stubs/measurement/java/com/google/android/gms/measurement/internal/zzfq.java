// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the app's measurement identity.
package com.google.android.gms.measurement.internal;

public class zzfq {
    public final String appId;

    public zzfq(String appId) {
        this.appId = appId;
    }

    /** The app id. */
    public String X() {
        return appId;
    }
}
