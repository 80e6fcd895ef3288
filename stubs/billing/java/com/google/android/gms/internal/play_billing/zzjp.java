// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// starts billing result records.
package com.google.android.gms.internal.play_billing;

public final class zzjp {
    private zzjp() {
    }

    public static zzjl zza() {
        return new zzjl();
    }
}
