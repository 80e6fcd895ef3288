// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// only the type the app stores.
package com.google.android.gms.measurement.internal;

public class zzad {
}
