/*
 * Runnable that stores a service wrapper and two timestamps. When run, it gets a scheduler from
 * the wrapper's secondary object, creates a zzmo task whose b field points back to this runnable,
 * and hands that task to the scheduler through Z.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzml;
import com.google.android.gms.measurement.internal.zzmo;

public final class ServiceTaskRunnable implements Runnable {
    public final TaggedWrapper service;
    public final long startTimestamp;
    public final long endTimestamp;

    public ServiceTaskRunnable(
            TaggedWrapper service, long startTimestamp, long endTimestamp) {
        this.service = service;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    public final void run() {
        zzhg scheduler = ((zzml)this.service.secondary).zzl();
        zzmo task = new zzmo();

        task.b = this;
        scheduler.Z(task);
    }
}
