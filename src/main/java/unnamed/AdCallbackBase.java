/*
 * Forwards clicks to the wrapped ad and shown events to its container's callback; notifyShown
 * casts ad to AdContainer, so it must be one.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public abstract class AdCallbackBase implements AdCallbackContract {
    public final AdWrapper ad;

    public AdCallbackBase(AdWrapper ad) {
        this.ad = ad;
    }

    public final void notifyClicked() {
        this.ad.onAdClicked();
    }

    public final void notifyShown() {
        ((AdContainer) this.ad).callback.processShown();
    }
}
