/*
 * Runs deferred activity resume or pause handling against a measurement object, with kind choosing
 * the branch. On resume it logs the time, may reset the resume tracker's callback and stamp both
 * its times, removes any pause runnable still held in the wrapper, sets O().v and the owner's f
 * flag to false, and updates the foreground tracker when the app's e() holds. On pause it logs the
 * time, posts a new ServiceTaskRunnable on the owner's handler after 2000 ms and keeps it in the
 * wrapper, where a later resume finds it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzml;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * 0 selects the resume branch; every other value takes the pause branch.
     */
    public final int kind;
    public final long timestamp;
    public final zzml measurement;

    public ActivityLifecycleTask(zzml measurement, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.measurement = measurement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                zzml measurement = this.measurement;
                measurement.Q();
                ResumeTimeTracker tracker = measurement.h;
                measurement.X();
                long j = this.timestamp;
                measurement.zzj().p.c("Activity resumed, time", Long.valueOf(j));

                zzhj app = (zzhj) measurement.c;

                // With the G0 setting on, the tracker restarts when e0() holds or the owner's f
                // flag is set; with it off, the stored O().v flag takes the place of f.
                if (app.h.b0(null, zzbh.G0)) {
                    if (app.h.e0() || measurement.f) {
                        ((zzml) tracker.owner).Q();
                        ((ScheduledCallback) tracker.callback).reset();
                        // Both tracker times start from the same resume timestamp.
                        tracker.resumedAt = j;
                        tracker.lastEventAt = j;
                    }
                } else if (app.h.e0() || measurement.O().v.b()) {
                    ((zzml) tracker.owner).Q();
                    ((ScheduledCallback) tracker.callback).reset();
                    tracker.resumedAt = j;
                    tracker.lastEventAt = j;
                }
                TaggedWrapper wrapper = measurement.i;
                zzml wrapperOwner = (zzml) wrapper.secondary;
                wrapperOwner.Q();
                ServiceTaskRunnable serviceTaskRunnable = (ServiceTaskRunnable) wrapper.primary;
                // primary stays null until a pause has posted a runnable; removing it stops that
                // delayed work when a resume arrives within 2000 ms.
                if (serviceTaskRunnable != null) {
                    wrapperOwner.e.removeCallbacks(serviceTaskRunnable);
                }
                // The O().v flag and the f flag are both cleared on every resume, whichever
                // tracker branch ran.
                wrapperOwner.O().v.a(false);
                wrapperOwner.Q();
                wrapperOwner.f = false;
                ForegroundTracker foregroundTracker = measurement.g;
                zzml trackerOwner = (zzml) foregroundTracker.owner;
                zzhj trackerApp = (zzhj) trackerOwner.c;
                trackerOwner.Q();
                if (trackerApp.e()) {
                    foregroundTracker.update(trackerApp.o.currentTimeMillis());
                    return;
                }
                return;
            default:
                zzml measurement2 = this.measurement;
                measurement2.Q();
                measurement2.X();
                measurement2.zzj().p.c("Activity paused, time", Long.valueOf(this.timestamp));
                TaggedWrapper wrapper2 = measurement2.i;
                zzml wrapperOwner2 = (zzml) wrapper2.secondary;
                // The runnable carries the current clock time together with the pause timestamp.
                ServiceTaskRunnable serviceTaskRunnable2 = new ServiceTaskRunnable(wrapper2, ((zzhj) wrapperOwner2.c).o.currentTimeMillis(), this.timestamp);
                wrapper2.primary = serviceTaskRunnable2;
                // Stored in primary before posting, so the resume branch can remove this exact
                // runnable.
                wrapperOwner2.e.postDelayed(serviceTaskRunnable2, 2000L);
                // When e0() holds, the tracker's callback is reset on pause as well as on resume.
                if (((zzhj) measurement2.c).h.e0()) {
                    ((ScheduledCallback) measurement2.h.callback).reset();
                    return;
                }
                return;
        }
    }
}
