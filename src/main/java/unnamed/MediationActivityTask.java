/*
 * Runs one of three static methods on the handler type, passing the stored handler and activity.
 * The method is chosen by the kind code fixed at construction: 0 and 1 pick the first two, and
 * every other value picks the third.
 */
package unnamed;

import android.app.Activity;

public final class MediationActivityTask implements Runnable {
    public final com.applovin.impl.mediation.h handler;
    public final Activity activity;
    public final int kind;

    public MediationActivityTask(com.applovin.impl.mediation.h handler, Activity activity, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.h.c(handler, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.d(handler, activity);
                break;
            default:
                com.applovin.impl.mediation.h.n(handler, activity);
                break;
        }
    }
}
