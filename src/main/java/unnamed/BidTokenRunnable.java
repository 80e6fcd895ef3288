/*
 * Defers one of two static calls on com.applovin.impl.x2, passing the stored listener and string.
 * Kind 0 runs i and any other kind runs x, so one class serves both actions when posted to an
 * executor or handler.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String value;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener listener, String value, int i) {
        this.kind = i;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.x2.i(this.listener, this.value);
                return;
            default:
                com.applovin.impl.x2.x(this.listener, this.value);
                return;
        }
    }
}
