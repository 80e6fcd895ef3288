// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement component whose c is the scion.
package com.google.android.gms.measurement.internal;

public class zziz {
    public zzhj c;
}
