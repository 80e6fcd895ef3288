// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the logger a measurement component hands out (MeasurementDependencies.getLogger); the app calls none
// of its members.
package com.google.android.gms.measurement.internal;

public class zzhg {
}
