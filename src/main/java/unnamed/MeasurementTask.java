/*
 * Runnable that runs one of two deferred measurement calls on the service's state, chosen by kind.
 * Kind 0 prepares the service object, builds a MeasurementCallTask from the config that j0
 * returns, and hands it to Z. Any other kind passes the request and a boolean flag to n0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzlb;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznt;

public final class MeasurementTask implements Runnable {
   public final int kind;
   public final zzdd request;
   public final AppMeasurementDynamiteService service;

   public MeasurementTask(AppMeasurementDynamiteService service, zzdd request, int kind) {
      this.kind = kind;
      this.request = request;
      this.service = service;
   }

   @Override
   public final void run() {
      AppMeasurementDynamiteService service = this.service;
      zzdd request = this.request;
      switch (this.kind) {
         case 0:
            zzlb measurementService = service.b.m();
            // Q and U run before the config is fetched and the task is handed to Z.
            measurementService.Q();
            measurementService.U();
            zzn appConfig = measurementService.j0(false);
            measurementService.Z(new MeasurementCallTask(measurementService, appConfig, request, false, 23));
            break;
         default:
            zznt utils = service.b.m;
            zzhj.b(utils);
            zzhj state = service.b;
            // A null B counts as false, so n0 receives true only when B is set and holds true.
            boolean enabled = state.B != null && state.B.booleanValue();
            utils.n0(request, enabled);
      }
   }
}
