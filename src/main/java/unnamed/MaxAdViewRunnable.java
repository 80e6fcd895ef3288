/*
 * Defers a call on MaxAdViewImpl with a stored ad view and task. Kind 0 runs the static m and any
 * other kind runs n, so one class serves both posted actions.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int kind;
    public final MaxAdViewImpl view;
    public final com.applovin.impl.f3 task;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.f3 task, int i) {
        this.kind = i;
        this.view = maxAdViewImpl;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.m(this.view, this.task);
                return;
            default:
                MaxAdViewImpl.n(this.view, this.task);
                return;
        }
    }
}
