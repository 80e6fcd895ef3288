/*
 * Runs one of four branches, chosen by taskType, on the object held in the service's b field, each
 * branch first calling X() and then passing the request along. Branches 0 and 2 also call
 * zzl().Q() and Y() and require the request's b string to be present. Branch 2 either hands off to
 * R and P, or logs consent values for the package and passes them to t and s.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zznh;
import com.google.android.gms.measurement.internal.zzax;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzhn;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznc;

public final class MeasurementTaskRunnable implements Runnable {
    public final int taskType;
    public final zzn request;
    public final zzhn service;

    public MeasurementTaskRunnable(zzhn service, zzn request, int i) {
        this.taskType = i;
        this.request = request;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        zzn request = this.request;
        zzhn service = this.service;
        switch (i) {
            case 0:
                zznc manager = service.b;
                manager.X();
                manager.zzl().Q();
                manager.Y();
                // Throws before g runs if the request's b string is null or empty.
                Preconditions.checkNotEmpty(request.b);
                manager.g(request);
                return;

            case 1:
                zznc manager2 = service.b;
                manager2.X();
                manager2.L(request);
                return;

            case 2:
                zznc manager3 = service.b;
                manager3.X();
                manager3.zzl().Q();
                manager3.Y();
                String str = request.b;
                Preconditions.checkNotEmpty(str);
                // When this flag check holds, R and P run and the consent steps below are skipped.
                if (manager3.O().b0(null, zzbh.K0)) {
                    manager3.R(request);
                    manager3.P(request);
                    return;
                }
                // Consent is built from the request's B and w fields, and the previous value is
                // looked up for the same package so the two can be compared.
                zzin consent = zzin.c(request.B, request.w);
                zzin previousConsent = manager3.F(str);
                manager3.zzj().p.a(str, consent, "Setting storage consent, package, consent");
                manager3.t(str, consent);
                // N runs when l, called on the new consent with the previous one, is true, unless
                // zznh.zza() and the second flag check both hold, in which case N is skipped.
                if ((!zznh.zza() || !manager3.O().b0(null, zzbh.a1)) && consent.l(previousConsent)) {
                    manager3.N(request);
                }
                zzax dmaConsent = zzax.b(request.C);
                // A DMA value equal to zzax.f is neither logged nor passed to s; both paths end
                // the task.
                if (!zzax.f.equals(dmaConsent)) {
                    manager3.zzj().p.a(str, dmaConsent, "Setting DMA consent. package, consent");
                    manager3.s(str, dmaConsent);
                    return;
                }
                return;

            default:
                zznc manager4 = service.b;
                manager4.X();
                manager4.N(request);
                return;
        }
    }
}
