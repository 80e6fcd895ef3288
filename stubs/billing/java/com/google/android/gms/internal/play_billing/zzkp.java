// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of a log record.
package com.google.android.gms.internal.play_billing;

public final class zzkp {
    zzkb info;
    zzjg failure;
    zzjk success;
    zzjv action;
    zzlb lifecycle;

    public zzkp zzp(zzkb info) {
        this.info = info;
        return this;
    }

    public zzkp zza(zzjg failure) {
        this.failure = failure;
        return this;
    }

    public zzkp zzb(zzjk success) {
        this.success = success;
        return this;
    }

    public zzkp zzd(zzjv action) {
        this.action = action;
        return this;
    }

    public zzkp zzq(zzlb lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public Object zzi() {
        return new zzkr(copy());
    }

    zzkp copy() {
        zzkp copy = new zzkp();
        copy.info = info;
        copy.failure = failure;
        copy.success = success;
        copy.action = action;
        copy.lifecycle = lifecycle;
        return copy;
    }

    @Override
    public String toString() {
        return "info=" + info + ", failure=" + failure + ", success=" + success + ", action=" + action;
    }
}
