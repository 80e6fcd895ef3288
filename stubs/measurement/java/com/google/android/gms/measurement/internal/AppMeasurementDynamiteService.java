// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// only the members the app calls. Measurement is not present, so nothing is measured or sent.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public zzhj b;
}
