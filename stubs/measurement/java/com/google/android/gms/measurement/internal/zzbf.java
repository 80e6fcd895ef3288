// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// an event parcel.
package com.google.android.gms.measurement.internal;

public class zzbf {
}
