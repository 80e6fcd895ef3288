/*
 * Holds a mediator, a container view, a Lifecycle and an Activity so that one Runnable class can
 * pass them on when run. The mode picks which of two static methods on the mediator class gets
 * them.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

public final class AdShowRunnable implements Runnable {
    public final com.applovin.impl.mediation.h mediator;
    public final int mode;
    public final ViewGroup container;

    public final Activity activity;

    /**
     * Despite its name this holds a Lifecycle, passed on unchanged as the third argument.
     */
    public final Lifecycle listener;

    public AdShowRunnable(com.applovin.impl.mediation.h mediator, ViewGroup container, Lifecycle listener, Activity activity, int mode) {
        this.mode = mode;
        this.mediator = mediator;
        this.container = container;
        this.listener = listener;
        this.activity = activity;
    }

    public final void run() {
        Activity activity = this.activity;
        Lifecycle listener = this.listener;
        ViewGroup container = this.container;
        com.applovin.impl.mediation.h mediator = this.mediator;
        // Mode 0 goes to e and every other value goes to a, not only 1. Both calls take the same
        // four arguments in the order mediator, container, lifecycle, activity.
        switch (this.mode) {
            case 0:
                com.applovin.impl.mediation.h.e(mediator, container, listener, activity);
                return;
            default:
                com.applovin.impl.mediation.h.a(mediator, container, listener, activity);
                return;
        }
    }
}
