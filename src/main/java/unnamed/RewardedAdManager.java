package unnamed;

import android.os.Handler;
import android.os.Looper;

import biz.olaex.mobileads.OlaexRewardedAds;
import biz.olaex.network.ImpressionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Olaex rewarded ads by ad unit: each unit is loaded once at a time, failed loads are retried later
 * (the listener posts the retry), and one unit at a time is shown to a callback.
 */
public final class RewardedAdManager {
    public final AdMediationManager analytics;
    public final List<String> adUnitIds;
    public final Map<String, RequestState> requestStates = new HashMap<>();
    public final Map<String, Runnable> retryTasks = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String activeAdUnitId;
    public RewardedShowCallback callback;
    public ImpressionData pendingImpression;

    public RewardedAdManager(AdMediationManager analytics, List<String> adUnitIds) {
        this.analytics = analytics;
        this.adUnitIds = adUnitIds;
        OlaexRewardedAds.setRewardedAdListener(new EventDispatcher3(this, 0));
    }

    /** Starts a load for every unit that has no loaded ad and no load running. */
    public void reloadAds() {
        for (String adUnitId : adUnitIds) {
            RequestState state = requestStates.get(adUnitId);
            if (state == null || (!state.loading && state.impressionData == null)) {
                loadAd(adUnitId);
            }
        }
    }

    public void loadAd(String adUnitId) {
        RequestState state = requestStates.get(adUnitId);
        if (state == null) {
            state = new RequestState();
            requestStates.put(adUnitId, state);
        }
        if (state.loading) {
            return;
        }
        state.loading = true;
        OlaexRewardedAds.loadRewardedAd(adUnitId);
    }

    /** A load ended: a pending retry for the unit is dropped. */
    public void onRequestFinished(String adUnitId) {
        Runnable retry = retryTasks.remove(adUnitId);
        if (retry != null) {
            handler.removeCallbacks(retry);
        }
    }
}
