// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of a success event.
package com.google.android.gms.internal.play_billing;

public final class zzji {
    private zzkj.Details details;

    zzji(zzkj.Details details) {
        this.details = details;
    }

    public zzji zzc(zzkj details) {
        this.details = details.build();
        return this;
    }

    public Object zzi() {
        return new zzjk(details);
    }
}
