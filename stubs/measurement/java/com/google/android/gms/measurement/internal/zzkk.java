// A stand-in for a Google Analytics for Firebase (app measurement) internal interface, not the real
// library: the measurement calls an SDK-side bridge answers (log an event, user properties,
// consent, conditional user properties, app ids).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzkk {
    void a(String origin, String name, Bundle bundle);

    Map b(String key, String name, boolean flag);

    int zza(String key);

    void zzb(String key);

    void zzc(String key);

    String zzf();

    String zzg();

    String zzh();

    String zzi();

    void zzb(String origin, String name, Bundle bundle);

    long zza();

    List zza(String origin, String name);

    void zza(Bundle bundle);
}
