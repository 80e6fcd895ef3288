/*
 * Runnable that keeps a display listener, an ad and an int code fixed at construction, and when
 * run passes the listener and ad to one of two static helpers chosen by that code.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayTask implements Runnable {
    public final int callbackType;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayTask(final AppLovinAdDisplayListener displayListener, final AppLovinAd ad, final int n) {
        this.callbackType = n;
        this.listener = displayListener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        final int callbackType = this.callbackType;
        final AppLovinAd ad = this.ad;
        final AppLovinAdDisplayListener listener = this.listener;
        // Code 0 selects x2.t; every other value, negative ones included, falls to the default
        // branch and x2.u.
        switch (callbackType) {
            default: {
                com.applovin.impl.x2.u(listener, ad);
                break;
            }
            case 0: {
                com.applovin.impl.x2.t(listener, ad);
                break;
            }
        }
    }
}
