// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// starts billing action records.
package com.google.android.gms.internal.play_billing;

public final class zzjy {
    private zzjy() {
    }

    public static zzjv zza() {
        return new zzjv();
    }
}
