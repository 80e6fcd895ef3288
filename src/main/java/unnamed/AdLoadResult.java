package unnamed;

import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationAdInfo;

/**
 * The state of one ad source in a load round: 0 loading, 1 loaded, 2 failed. Each result asks
 * the waiter to settle the round, which takes sources in configured order.
 */
public final class AdLoadResult implements AdLoadListener {
    public final AdMediationAdInfo adInfo;
    public final AdLoadWaiter waiter;
    public final AdLoadListener listener = this;
    public int state;
    public Object ad;

    public AdLoadResult(AdMediationAdInfo adInfo, AdLoadWaiter waiter) {
        this.adInfo = adInfo;
        this.waiter = waiter;
    }

    @Override
    public void onLoaded(Object ad) {
        if (DebugFlags.verbose) {
            Log.d("ic1", "AdLoaded " + adInfo);
        }
        this.state = 1;
        this.ad = ad;
        waiter.checkLoadedAd();
    }

    @Override
    public void onLoadFailed(String message) {
        if (DebugFlags.verbose) {
            Log.d("ic1", "AdFailed " + adInfo + " " + message);
        }
        this.state = 2;
        waiter.checkLoadedAd();
    }
}
