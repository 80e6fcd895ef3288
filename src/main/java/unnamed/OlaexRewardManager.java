/*
 * Loads Olaex rewarded ads for every configured reward id and tracks which units have loaded. Load
 * results arrive through the listener methods, which fill or empty loadedAds. Show events go to
 * the callback set by the show path; it is cleared on a show error or on close, so the next show
 * needs a new one.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import biz.olaex.mobileads.ErrorCode;
import biz.olaex.mobileads.OlaexReward;
import biz.olaex.mobileads.OlaexRewardedAdListener;
import biz.olaex.mobileads.OlaexRewardedAds;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.OlaexAdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Olaex rewarded ads: every configured reward id is requested; loaded ads are kept by unit id until
 * one is shown. The show path sets callback, showingAdUnitId and impressionData before showing.
 */
public final class OlaexRewardManager extends AdManagerBase implements OlaexRewardedAdListener {
    public final String tag = "OlaexAdManagerReward";
    public final Map<String, OlaexLoadedAd> loadedAds = new HashMap<>();
    public final OlaexRewardedAdListener adListener = this;
    public AdCallback callback;
    public String showingAdUnitId;
    public ImpressionData impressionData;

    public OlaexRewardManager(AdMediationManager manager, AdConfigHolder configHolder) {
        super(manager, configHolder);
    }

    public List<String> getRewardIds() {
        OlaexAdConfig cfg = configHolder.config;
        return cfg != null ? cfg.getRewardIds() : java.util.Collections.<String>emptyList();
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getAdUnitId() {
        List<String> ids = getRewardIds();
        // With no reward ids configured, the unit id is the empty string.
        return ids.isEmpty() ? "" : ids.get(0);
    }

    /** The first configured reward id that holds a loaded ad, or null when none is ready. */
    public String findReadyAdUnitId() {
        // Ids are tried in configured order, so an earlier id wins when several have loaded.
        for (String id : getRewardIds()) {
            if (loadedAds.containsKey(id)) {
                return id;
            }
        }
        return null;
    }

    @Override
    public void startLoad(Activity activity) {
        // The listener is registered before the loads so that their results reach this manager.
        OlaexRewardedAds.setRewardedAdListener(this);
        for (String id : getRewardIds()) {
            OlaexRewardedAds.loadRewardedAd(id);
        }
    }

    @Override
    public boolean isLoaded() {
        return !loadedAds.isEmpty();
    }

    @Override
    public void releaseAd() {
        // Clearing loadedAds makes isLoaded false until a new load succeeds.
        callback = null;
        loadedAds.clear();
    }

    @Override
    public void onRewardedAdLoadSuccess(String adUnitId) {
        loadedAds.put(adUnitId, new OlaexLoadedAd(adUnitId));
        onLoaded();
    }

    @Override
    public void onRewardedAdLoadFailure(String adUnitId, ErrorCode errorCode) {
        if (DebugFlags.enabled) {
            Log.d(tag, "onRewardedAdLoadFailure adUnitId=" + adUnitId + " error=" + errorCode);
        }
        loadedAds.remove(adUnitId);
        // A failure is reported only once no unit holds an ad: with two ids, one loaded and one
        // failing, nothing is reported.
        if (loadedAds.isEmpty()) {
            handleFailure(String.valueOf(errorCode));
        }
    }

    @Override
    public void onRewardedAdStarted(String adUnitId) {
        // A started ad is spent, so its unit no longer counts as loaded.
        loadedAds.remove(adUnitId);
        if (callback != null) callback.onAdShown();
    }

    @Override
    public void onRewardedAdShowError(String adUnitId, ErrorCode errorCode) {
        loadedAds.remove(adUnitId);
        AdCallback cb = callback;
        // Because callback is cleared before it is told, later events of this show reach no
        // callback.
        callback = null;
        if (cb != null) cb.onShowFailed("olaex reward show failed " + errorCode);
    }

    @Override
    public void onRewardedAdClicked(String adUnitId) {
        if (callback != null) callback.onAdClicked();
    }

    @Override
    public void onRewardedAdClosed(String adUnitId) {
        AdCallback cb = callback;
        callback = null;
        if (cb != null) cb.onAdDismissed();
        preloadAds();
    }

    @Override
    public void onRewardedAdCompleted(Set<String> adUnitIds, OlaexReward reward) {
        // The reward leaves callback set, so the close that follows still reaches it.
        if (callback != null) callback.onRewarded();
    }
}
