// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// a config flag with the value it has while no server config is there.
package com.google.android.gms.measurement.internal;

public final class zzfn {
    public final String name;
    public final boolean defaultValue;

    public zzfn(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
