// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the app metadata parcel sent with service calls.
package com.google.android.gms.measurement.internal;

public class zzn {
}
