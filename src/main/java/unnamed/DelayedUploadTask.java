/*
 * Runs one delayed step, chosen by kind, when execute is called. Kind 0 treats target as an
 * EngagementTracker: it calls Q() on the tracker's service, records host.o.elapsedRealtime() with
 * both flags false, then passes a second elapsedRealtime() reading to host.h().U(). Any other kind
 * treats target as a zzmw, calls X(), sends the start message through zzj().p.b and then calls
 * d.Z().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzml;
import com.google.android.gms.measurement.internal.zzmw;

public final class DelayedUploadTask extends DelayedTask {
    public final int kind;
    public final Object target;

    public DelayedUploadTask(Object target, MeasurementDependencies dependencies, int kind) {
        super(dependencies);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                final EngagementTracker tracker = (EngagementTracker) this.target;
                final zzml service = (zzml) tracker.service;
                service.Q();
                final zzhj host = (zzhj) service.c;
                tracker.record(host.o.elapsedRealtime(), false, false);
                host.h().U(host.o.elapsedRealtime());
                return;
            }
            default: {
                final zzmw uploadService = (zzmw) this.target;
                uploadService.X();
                uploadService.zzj().p.b("Starting upload from DelayedRunnable");
                uploadService.d.Z();
                return;
            }
        }
    }
}
