/*
 * Loads fixed-size banner ads through the Google Mobile Ads AdView for the mediation layer,
 * reporting each outcome to the AdLoadListener it was given. loadAd checks the ad id and type,
 * builds the view, and hands the view, id and listener to a BannerAdListener that receives the
 * load callbacks. complete records the success in the shared mediation config before deferring to
 * the base class, and release destroys a view and drops it from the cache. showAd does nothing,
 * and findBannerAdInfo reads the config to pick a banner entry.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdMediationConfig;
import com.ad.mediation.sdk.models.AdType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Iterator;
import java.util.List;

public final class AdManagerBannerAdapter extends AdLoaderBase {
    public final String tag = "AdManagerBanner";

    public AdManagerBannerAdapter(AdMediationManager adMediationManager) {
        super(adMediationManager);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final void loadAd(AdMediationAdInfo adInfo, AdLoadListener adLoadInterface) {
        String adId = adInfo.getId();
        if (adId == null || adId.length() == 0) {
            adLoadInterface.onLoadFailed("adId is empty " + adId);
            return;
        }

        switch (adInfo.getAdType()) {
            case AD_ADMOB_BANNER:
                String tag = this.tag;
                String msg = "startLoadingAdmobBanner50dp  adId " + adId;
                if (DebugFlags.loggingEnabled) Log.d(tag, msg);
                // The view is built on the manager's context and not on an Activity, so it can
                // load before there is a screen to show it on.
                AdView mAdManagerAdView = new AdView(manager.context);
                mAdManagerAdView.setAdSize(AdSize.BANNER);
                mAdManagerAdView.setAdUnitId(adId);
                // The listener must be set before loadAd, so that no load callback is missed.
                mAdManagerAdView.setAdListener(new BannerAdListener(this, adId, mAdManagerAdView, adLoadInterface));
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdManagerAdView.loadAd(adRequest);
                return;
            default:
                adLoadInterface.onLoadFailed("ad provider not support now " + adInfo.getAdType());
                return;
        }
    }

    @Override
    public final void release(Object adView) {
        if (adView instanceof AdView) {
            AdView view = (AdView) adView;
            view.destroy();
        }
        if (java.util.Objects.equals(adView, this.cachedAd)) {
            this.cachedAd = null;
        }
    }

    @Override
    public final void showAd(Activity activity, Object adView, String adId, AdCallback adCallback) {
        // Nothing to do for banners.
    }

    @Override
    public final AdCallback complete(Object adView, AdMediationAdInfo adInfo) {
        AdMediationConfig mediationConfig = this.config;
        if (mediationConfig != null) {
            mediationConfig.updateSuccess(adInfo);
        }
        return super.complete(adView, adInfo);
    }

    /**
     * Returns the first AD_MAX_BANNER entry in the config's ad list, in list order, or null when
     * there is no config, no list or no such entry.
     */
    public final AdMediationAdInfo findBannerAdInfo() {
        Object obj;
        AdMediationAdInfo itemAdInfo;
        AdMediationConfig mediationConfig = this.config;
        if (mediationConfig != null) {
            List adList = mediationConfig.getAdList();
            if (adList != null) {
                Iterator it = adList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        itemAdInfo = null;
                        break;
                    }
                    itemAdInfo = (AdMediationAdInfo) it.next();
                    if (itemAdInfo.getAdType() == AdType.AD_MAX_BANNER) {
                        break;
                    }
                }
                return itemAdInfo;
            }
        }
        obj = null;
        return (AdMediationAdInfo) obj;
    }
}
