// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of a failure event.
package com.google.android.gms.internal.play_billing;

public final class zzje {
    private zzkj.Details details;

    zzje(zzkj.Details details) {
        this.details = details;
    }

    public zzje zzd(zzkj details) {
        this.details = details.build();
        return this;
    }

    public Object zzi() {
        return new zzjg(details);
    }
}
