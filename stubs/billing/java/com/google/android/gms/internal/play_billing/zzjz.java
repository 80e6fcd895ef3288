// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of the client information.
package com.google.android.gms.internal.play_billing;

public final class zzjz {
    private int code;
    private long timeMillis;

    zzjz(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }

    public zzjz zzc(int code) {
        this.code = code;
        return this;
    }

    public zzjz zze(long timeMillis) {
        this.timeMillis = timeMillis;
        return this;
    }

    public Object zzi() {
        return new zzkb(code, timeMillis);
    }
}
