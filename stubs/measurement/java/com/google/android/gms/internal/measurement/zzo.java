// A stand-in for a Google Analytics for Firebase (app measurement) internal interface, not the real
// library: gives a config value by its key, or null (ConfigValueProvider implements it).
package com.google.android.gms.internal.measurement;

public interface zzo {
    String zza(String key);
}
