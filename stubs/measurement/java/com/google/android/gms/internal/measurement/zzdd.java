// A stand-in for a Google Analytics for Firebase (app measurement) internal interface, not the real
// library: the callback that receives the result of a measurement service call.
package com.google.android.gms.internal.measurement;

public interface zzdd {
}
