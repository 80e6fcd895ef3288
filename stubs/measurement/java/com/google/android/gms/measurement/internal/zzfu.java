// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// a callback interface the app implements; the app calls none of its members.
package com.google.android.gms.measurement.internal;

public interface zzfu {
}
