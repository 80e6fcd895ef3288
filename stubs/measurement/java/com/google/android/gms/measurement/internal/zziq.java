// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the consent state a one-letter symbol maps to.
package com.google.android.gms.measurement.internal;

public enum zziq {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
