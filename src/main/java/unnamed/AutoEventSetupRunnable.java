/*
 * Runs one of two timestamped background tasks chosen by mode. Mode 0 hands the timestamp to Fm.a.
 * Every other mode builds a request for the "app" path asking for auto_event_setup_enabled, then
 * stores the returned flag together with the timestamp.
 */
package unnamed;

import android.os.Bundle;

import com.inmobi.media.Fm;

import org.json.JSONObject;

public final class AutoEventSetupRunnable implements Runnable {
    public final int mode;
    public final long timestamp;

    public AutoEventSetupRunnable(long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        long timestamp = this.timestamp;
        switch (mode) {
            case 0:
                Fm.a(timestamp);
                return;
            default:
                // All work is skipped when FailureRegistry.failedClasses already contains i0's
                // class. Any Throwable thrown below is passed to FailureRegistry.report with that
                // class.
                if (FailureRegistry.failedClasses.contains(com.facebook.i0.class)) {
                    return;
                }
                try {
                    if (com.facebook.i0.f.a()) {
                        com.facebook.internal.x instance = com.facebook.internal.x.a;
                        com.facebook.internal.u appSettings = com.facebook.internal.x.h(com.facebook.s.b(), false);
                        // The request is made only when settings exist with g set and an
                        // advertiser id is available; otherwise the stored setting is left
                        // untouched.
                        if (appSettings != null && appSettings.g) {
                            AdvertisingIds ids = com.facebook.internal.f.b(com.facebook.s.a());
                            String advertiserId = (ids == null || ids.getAdvertiserId() == null) ? null : ids.getAdvertiserId();
                            if (advertiserId != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("advertiser_id", advertiserId);
                                bundle.putString("fields", "auto_event_setup_enabled");
                                String requestTag = com.facebook.a0.j;
                                com.facebook.a0 request = com.facebook.b.D(null, "app", null);
                                request.d = bundle;
                                JSONObject response = request.c().b;
                                // A null JSON response leaves the setting unchanged, and a missing
                                // key reads as false.
                                if (response != null) {
                                    com.facebook.h0 setting = com.facebook.i0.g;
                                    setting.c = response.optBoolean("auto_event_setup_enabled", false);
                                    setting.d = timestamp;
                                    com.facebook.i0.a.m(setting);
                                }
                            }
                        }
                    }
                    // Cleared on every normal exit from the block, whether or not a request was
                    // made, but not when an exception is caught.
                    com.facebook.i0.c.set(false);
                    return;
                } catch (Throwable error) {
                    FailureRegistry.report(com.facebook.i0.class, error);
                    return;
                }
        }
    }
}
