/*
 * Adapts a zzdn object to the zzkk interface by forwarding each interface method to the held
 * delegate with its arguments unchanged and returning the delegate's result as is. No state is
 * kept beyond the delegate reference, so ordering rules, null handling and failures all come from
 * the delegate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdn;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class AnalyticsEventBridge implements zzkk {
    /**
     * Receives every forwarded call; it is set once by the constructor and never reassigned.
     */
    public final zzdn delegate;

    public AnalyticsEventBridge(zzdn delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String origin, String name, Bundle bundle) {
        this.delegate.zza(origin, name, bundle);
    }

    @Override
    public final Map b(String key, String name, boolean flag) {
        return this.delegate.zza(key, name, flag);
    }

    @Override
    public final int zza(String key) {
        return this.delegate.zza(key);
    }

    @Override
    public final void zzb(String key) {
        this.delegate.zzb(key);
    }

    @Override
    public final void zzc(String key) {
        this.delegate.zzc(key);
    }

    @Override
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final void zzb(String origin, String name, Bundle bundle) {
        this.delegate.zzb(origin, name, bundle);
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final List zza(String origin, String name) {
        return this.delegate.zza(origin, name);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }
}
