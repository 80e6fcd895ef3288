package unnamed;

import com.google.android.gms.measurement.internal.zzav;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zziz;

/** The delayed retry of trigger URI registration: when it runs, the service registers its queued triggers again. */
public final class RetryTask extends zzav {
    public final zziz service;
    public final zzhj scion;
    public final int kind;

    public RetryTask(zziz service, zzhj scion, int kind) {
        this.service = service;
        this.scion = scion;
        this.kind = kind;
    }

    @Override
    public void a() {
        service.q0();
    }
}
