package unnamed;

import android.app.Activity;
import android.util.Log;

import biz.olaex.mobileads.ErrorCode;
import biz.olaex.mobileads.OlaexReward;
import biz.olaex.mobileads.OlaexRewardedAdListener;
import biz.olaex.mobileads.OlaexRewardedAds;

import com.ad.mediation.sdk.models.OlaexAdConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Olaex rewarded ads: every configured reward id is requested; ready ids are kept. */
public final class OlaexRewardManager extends AdManagerBase implements OlaexRewardedAdListener {
    public final String tag = "OlaexAdManagerReward";
    public final Set<String> readyAdUnitIds = new HashSet<>();
    public AdCallback callback;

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
        return ids.isEmpty() ? "" : ids.get(0);
    }

    @Override
    public void startLoad(Activity activity) {
        OlaexRewardedAds.setRewardedAdListener(this);
        for (String id : getRewardIds()) {
            OlaexRewardedAds.loadRewardedAd(id);
        }
    }

    @Override
    public boolean isLoaded() {
        return !readyAdUnitIds.isEmpty();
    }

    @Override
    public void releaseAd() {
        callback = null;
        readyAdUnitIds.clear();
    }

    @Override
    public void onRewardedAdLoadSuccess(String adUnitId) {
        readyAdUnitIds.add(adUnitId);
        onLoaded();
    }

    @Override
    public void onRewardedAdLoadFailure(String adUnitId, ErrorCode errorCode) {
        if (DebugFlags.enabled) {
            Log.d(tag, "onRewardedAdLoadFailure adUnitId=" + adUnitId + " error=" + errorCode);
        }
        readyAdUnitIds.remove(adUnitId);
        if (readyAdUnitIds.isEmpty()) {
            handleFailure(String.valueOf(errorCode));
        }
    }

    @Override
    public void onRewardedAdStarted(String adUnitId) {
        readyAdUnitIds.remove(adUnitId);
        if (callback != null) callback.onAdShown();
    }

    @Override
    public void onRewardedAdShowError(String adUnitId, ErrorCode errorCode) {
        readyAdUnitIds.remove(adUnitId);
        AdCallback cb = callback;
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
        if (callback != null) callback.onRewarded();
    }
}
