// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// a success event.
package com.google.android.gms.internal.play_billing;

public final class zzjk extends zzer {
    final zzkj.Details details;

    zzjk(zzkj.Details details) {
        this.details = details;
    }

    public zzer zzc() {
        return details;
    }

    @Override
    public Object zzq() {
        return new zzji(details);
    }

    @Override
    public String toString() {
        return "Success{" + details + "}";
    }
}
