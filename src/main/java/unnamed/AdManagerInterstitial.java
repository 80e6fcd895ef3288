/*
 * Manages interstitial ads in two modes, and preloadAdId is the switch between them. When the
 * mediation config lists an AdMob interstitial entry, preload hands that unit to the Google
 * preloader with a buffer of the configured cache size, and show polls ads from that buffer.
 * Otherwise preloadAdId stays empty, and the base class's load, cache and show flow runs, with
 * loadAd fetching one AdMob or AppLovin MAX interstitial per call. A failed load schedules another
 * preload with exponential backoff, and a completed load resets that backoff.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdMediationConfig;
import com.ad.mediation.sdk.models.AdType;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AdManagerInterstitial extends AdLoaderBase {
    public final String tag;

    public boolean maxAdShowing;
    public String preloadAdId;
    public int cacheNum;
    public Double lastRevenue;

    /**
     * Counts consecutive load failures and sets the backoff exponent, so it must be cleared on
     * success.
     */
    public double retryAttempt;


    public AdManagerInterstitial(AdMediationManager manager) {
        super(manager);
        tag = "AdManagerInter";

        this.preloadAdId = "";
        this.cacheNum = 1;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final void onLoadFailed(@NonNull String message) {
        super.onLoadFailed(message);

        retryAttempt++;
        String msg = "onLoadFailed retryAttempt " + retryAttempt;
        if (DebugFlags.enabled) {
            Log.d(tag, msg);
        }
        // Exponential backoff, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // Worked delays: the first failure waits 2 seconds, the third waits 8 seconds, and the
        // sixth and later failures wait 64 seconds. The no-argument Handler binds to the calling
        // thread's looper, so this must run on a looper thread.
        new Handler().postDelayed(this::preload, delayMillis);
    }

    @Override
    public final AdCallback complete(@NonNull Object ad, @NonNull AdMediationAdInfo item) {
        // Clearing the counter here lets the next failure start the backoff again at 2 seconds
        // instead of continuing from the last exponent.
        retryAttempt = 0;

        return super.complete(ad, item);
    }

    @Override
    public final void preload() {
        if (!AdMediationManager.adsEnabled || !AppServices.canLoadAds()) {
            return;
        }

        AdMediationConfig cacheConfig = config;
        // Without a config, the buffer size defaults to 1, the same value reset restores.
        int cacheNumber = cacheConfig != null ? cacheConfig.getCacheNum() : 1;
        AdMediationConfig adsConfig = config;
        Object admobAd = null;
        if (adsConfig != null) {
            List<AdMediationAdInfo> list = adsConfig.getAds();
            if (list != null) {
                // Only the first AdMob interstitial entry in the list is used, and any later
                // entries are ignored.
                for (Object next : list) {
                    if (((AdMediationAdInfo) next).getAdType() == AdType.AD_ADMOB_INS) {
                        admobAd = next;
                        break;
                    }
                }
            }
        }
        if (admobAd != null) {
            // The preloader is restarted only when the unit id or buffer size changes. Repeated
            // preload calls with an unchanged config return at the inner return below without
            // doing any work.
            if (!java.util.Objects.equals(this.preloadAdId, ((AdMediationAdInfo)admobAd).getId()) || this.cacheNum != cacheNumber) {
                this.preloadAdId = ((AdMediationAdInfo)admobAd).getId();
                this.cacheNum = cacheNumber;
                String msg = "admobAd.id " + ((AdMediationAdInfo)admobAd).getId() + "  cacheNumber" + cacheNumber;
                if (DebugFlags.enabled) {
                    Log.d(this.tag, msg);
                }
                // Existing preloaders are destroyed first so that only the current unit id keeps a
                // buffer.
                InterstitialAdPreloader.destroyAll();
                PreloadConfiguration preloadConfig = new PreloadConfiguration.Builder(((AdMediationAdInfo)admobAd).getId())
                        .setBufferSize(cacheNumber)
                        .build();

                InterstitialAdPreloader.start(((AdMediationAdInfo)admobAd).getId(), preloadConfig, new InterstitialPreloadCallback(this));
                return;
            }
            return;
        }
        // With no AdMob entry in the config, preload mode is cleared so that hasPreloadedAd and
        // show fall back to the base class's cachedAd path.
        this.preloadAdId = "";
        cacheNum = 1;
        super.preload();
    }

    @Override
    public final void reset() {
        super.reset();

        preloadAdId = "";
        cacheNum = 1;
        lastRevenue = null;
        // Tearing down the preloader here, together with the cleared id, makes the next preload
        // call start it again from scratch.
        InterstitialAdPreloader.destroyAll();
    }

    public final boolean hasPreloadedAd() {
        // In preload mode, availability is decided only by the preloader's buffer, and cachedAd is
        // not consulted.
        if (this.preloadAdId.length() > 0) {
            return InterstitialAdPreloader.isAdAvailable(this.preloadAdId);
        }
        return cachedAd != null;
    }

    @Override
    public final void release(Object ad) {
        if (ad instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) ad).destroy();
        }
    }

    @Override
    public final void showAd(@NonNull Activity activity, @NonNull Object ad, @NonNull String adId, @NonNull AdCallback callback) {
        if (ad instanceof InterstitialAd) {
            InterstitialAd interstitial = (InterstitialAd) ad;
            interstitial.setFullScreenContentCallback(new AdCallbackAdapter(callback, this, 0));
            interstitial.show(activity);
        } else if (ad instanceof MaxInterstitialAd) {
            MaxInterstitialAd interstitial = (MaxInterstitialAd) ad;

            // A MAX ad that is not ready is reported as a show failure and is not displayed.
            if (interstitial.isReady()) {
                interstitial.setListener(new MaxShowListener(callback, this));
                interstitial.showAd(activity);
            } else {
                callback.onShowFailed("failed to show " + adId + " MaxInterstitialAd is not ready");
            }
        } else {
            callback.onShowFailed("failed to show " + adId + " type not support");
        }
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull AdCallback callback) {
        if (preloadAdId.length() > 0) {
            // In preload mode there is no fallback to the base show path, so an empty buffer fails
            // the show immediately.
            if (!hasPreloadedAd()) {
                callback.onShowFailed("show failed admob preload inter");
                return;
            }

            InterstitialAd ad = InterstitialAdPreloader.pollAd(preloadAdId);
            if (ad != null) {
                PaidEventLogger paidListener = null;
                // Without a bannerCoordinator, a null paid-event listener is set, which leaves no
                // paid listener on this ad.
                if (manager.bannerCoordinator != null) {
                    String extractAdapterInfo = AdLoaderBase.getAdSourceName(ad.getResponseInfo());
                    paidListener = new PaidEventLogger(
                            extractAdapterInfo,
                            "Interstitial"
                    );
                }
                ad.setOnPaidEventListener(paidListener);
                ad.setFullScreenContentCallback(new AdCallbackAdapter(callback, this, 0));
                ad.show(activity);
            }
            return;
        }

        super.show(activity, callback);
        // lastRevenue is cleared only on the base-class path, after the base show call returns.
        lastRevenue = null;
    }

    @Override
    public final void loadAd(@NonNull AdMediationAdInfo item, @NonNull AdLoadListener listener) {
        String id = item.getId();
        // An empty id fails at once without contacting either network.
        if (id.length() == 0) {
            listener.onLoadFailed("adId is empty "+id);
            return;
        }

        AdType type = item.getAdType();
        // Any ordinal other than these two falls out of the switch and reaches the
        // unsupported-provider failure below.
        switch (type.ordinal()) {
            case 3: {
                // AdMob
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(manager.context, id, adRequest, new InterstitialLoadCallback(this, id, listener));
                return;
            }
            case 7: {
                // AppLovin MAX
                if (manager.currentActivity == null) {
                    listener.onLoadFailed("skip max");
                } else if (maxAdShowing) {
                    listener.onLoadFailed("last max ad is showing");
                } else {
                    MaxInterstitialAd maxAd = new MaxInterstitialAd(id);
                    maxAd.setListener(new MaxInterstitialLoadListener(this, maxAd, listener, id));
                    maxAd.loadAd();
                }
                return;
            }
        }
        listener.onLoadFailed("ad provider not support now " + item.getAdType());
    }
}
