// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of a billing action record.
package com.google.android.gms.internal.play_billing;

public final class zzjv {
    int type;
    zzju action;
    zzjl result;
    String source;
    zzky broadcast;

    public zzjv zze(int type) {
        this.type = type;
        return this;
    }

    public zzjv zza(zzju action) {
        this.action = action;
        return this;
    }

    public zzjv zzb(zzjl result) {
        this.result = result;
        return this;
    }

    public zzjv zzc(String source) {
        this.source = source;
        return this;
    }

    public zzjv zzd(zzky broadcast) {
        this.broadcast = broadcast;
        return this;
    }

    @Override
    public String toString() {
        return "Action{type=" + type + ", action=" + action + ", result=" + result + ", source=" + source + "}";
    }
}
