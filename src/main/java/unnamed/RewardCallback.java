/*
 * Runnable that, when run, passes the stored reward listener, ad and parameter map to one of three
 * static methods of the AppLovin SDK's internal helper, chosen by mode.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallback implements Runnable {
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map params;

    /**
     * The arguments are stored as given; nothing is checked for null here.
     */
    public RewardCallback(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        mode = i;
        listener = appLovinAdRewardListener;
        ad = appLovinAd;
        params = map;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Map params = this.params;
        AppLovinAd ad = this.ad;
        AppLovinAdRewardListener listener = this.listener;
        // Mode 0 calls k, mode 1 calls h, and any other value calls g, all with the same three
        // arguments.
        switch (mode) {
            case 0:
                com.applovin.impl.x2.k(listener, ad, params);
                return;
            case 1:
                com.applovin.impl.x2.h(listener, ad, params);
                return;
            default:
                com.applovin.impl.x2.g(listener, ad, params);
        }
    }
}
