// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement config; with no server config each flag keeps its default.
package com.google.android.gms.measurement.internal;

public class zzag {
    /** The value of flag for the app (null: this app). */
    public boolean b0(String appId, zzfn flag) {
        return flag.defaultValue;
    }
}
