// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// one log record: the client information with a failure, a success, an action or a lifecycle event.
package com.google.android.gms.internal.play_billing;

public final class zzkr extends zzer {
    final zzkp parts;

    zzkr(zzkp parts) {
        this.parts = parts;
    }

    public static zzkp zza() {
        return new zzkp();
    }

    @Override
    public Object zzq() {
        return parts.copy();
    }

    @Override
    public String toString() {
        return "LogRecord{" + parts + "}";
    }
}
