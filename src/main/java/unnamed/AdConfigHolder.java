package unnamed;

import com.ad.mediation.sdk.models.OlaexAdConfig;

/**
 * Holds the Olaex config and the three Olaex managers built on it. A unit loads only when bidding
 * is enabled in the config and its id is not blank.
 */
public final class AdConfigHolder {
    public final AdMediationManager manager;
    public OlaexAdConfig config;
    public final OlaexInterstitialAdManager olaexInter;
    public final OlaexNativeAdManager olaexNative;
    public final OlaexRewardManager olaexReward;

    public AdConfigHolder(AdMediationManager manager) {
        this.manager = manager;
        this.olaexInter = new OlaexInterstitialAdManager(manager, this);
        this.olaexNative = new OlaexNativeAdManager(manager, this);
        this.olaexReward = new OlaexRewardManager(manager, this);
    }

    public void updateConfig(String json) {
        config = OlaexAdConfig.buildByJson(json);
    }

    public boolean isUnitEnabled(String adUnitId) {
        OlaexAdConfig cfg = config;
        return cfg != null && cfg.getBidEnabled() && !StringUtils.isBlank(adUnitId);
    }

    /** Loads the Olaex rewarded ads whose ids are set, when bidding is on. */
    public void preloadOlaexReward() {
        if (isUnitEnabled(olaexReward.getAdUnitId())) {
            olaexReward.preloadAds();
        }
    }
}
