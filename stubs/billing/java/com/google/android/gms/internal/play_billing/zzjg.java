// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// a failure event.
package com.google.android.gms.internal.play_billing;

public final class zzjg extends zzer {
    final zzkj.Details details;

    zzjg(zzkj.Details details) {
        this.details = details;
    }

    public zzer zze() {
        return details;
    }

    @Override
    public Object zzq() {
        return new zzje(details);
    }

    @Override
    public String toString() {
        return "Failure{" + details + "}";
    }
}
