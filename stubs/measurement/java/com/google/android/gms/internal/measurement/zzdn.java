// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real
// library: the client that would forward calls to the measurement service. There is no service
// here, so events are dropped and queries find nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class zzdn {
    public void zza(String origin, String name, Bundle bundle) {
    }

    public Map zza(String key, String name, boolean flag) {
        return Collections.emptyMap();
    }

    public int zza(String key) {
        return 0;
    }

    public void zzb(String key) {
    }

    public void zzc(String key) {
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public void zzb(String origin, String name, Bundle bundle) {
    }

    public long zza() {
        return 0L;
    }

    public List zza(String origin, String name) {
        return Collections.emptyList();
    }

    public void zza(Bundle bundle) {
    }
}
