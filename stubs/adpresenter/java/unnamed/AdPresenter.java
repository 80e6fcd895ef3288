// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: shows an ad's pages one after another; an error or
// dismissal ends the presentation.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPresenter {
    public final ArrayDeque<AdPage> pending = new ArrayDeque<>();
    public final PageAnimator animator = new PageAnimator();
    public final AtomicBoolean visible = new AtomicBoolean(false);
    public final AdRef adRef;
    public AdPage current;
    public AdPage previous;
    public AdError error;

    public AdPresenter(AdRef adRef) {
        this.adRef = adRef;
    }

    /** The next pending page becomes current; the current one becomes previous. */
    public void advanceQueue() {
        previous = current;
        current = pending.poll();
    }

    public void dismiss() {
        pending.clear();
        current = null;
        previous = null;
        visible.set(false);
    }

    public void onError(AdError error) {
        this.error = error;
        dismiss();
    }
}
