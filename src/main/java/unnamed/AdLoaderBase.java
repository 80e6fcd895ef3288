/*
 * Loads ads from a list of configured sources and keeps at most one loaded ad in cachedAd until it
 * is shown or handed to a waiting AdCallback. loadAsync sets status to Loading and calls the
 * subclass's loadAd once for each configured AdMediationAdInfo, each with its own listener.
 * complete settles a load: it either answers the pending callback and then calls preload to refill
 * the cache, or stores the ad for later. show empties the cache before calling showAd, so a cached
 * ad is handed out at most once.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdMediationConfig;
import com.ad.mediation.sdk.models.AdStatus;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AdLoaderBase implements AdSlot {
    public final AdMediationManager manager;
    /**
     * Callback waiting for the next ad; complete and onLoadFailed clear it once it has been
     * answered, so it is notified at most once.
     */
    public AdCallback callback;
    public AdMediationConfig config;
    /**
     * Set to Loading only by loadAsync and back to NULL by complete, onLoadFailed, show and reset;
     * while it stays Loading, loadAsync does nothing and preload will not start a load.
     */
    public AdStatus status;
    /**
     * The single loaded ad waiting to be used; cachedAdInfo always changes together with it.
     */
    public Object cachedAd;
    public AdMediationAdInfo cachedAdInfo;

    public AdLoaderBase(AdMediationManager manager) {
        this.manager = manager;
        this.status = AdStatus.NULL;
    }

    /**
     * Reads the ad source name of the adapter that loaded the ad from the Google Mobile Ads
     * ResponseInfo. Returns "Unknown" if the info, its loaded adapter info or the name is null.
     */
    public static String getAdSourceName(ResponseInfo info) {
        if (info != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                if (adSourceName != null) {
                    return adSourceName;
                }
            }
        }
        return "Unknown";
    }

    public abstract String getTag();

    public abstract void loadAd(AdMediationAdInfo adInfo, AdLoadListener listener);

    public abstract void showAd(Activity activity, Object ad, String id, AdCallback callback);

    public abstract void release(Object ad);

    /**
     * A failure is hidden while an ad is still cached: the cached ad goes through complete as if
     * it had just loaded. Only when the cache is empty is the callback told about the failure.
     */
    public void onLoadFailed(String errorMsg) {
        Object ad = cachedAd;
        if (ad != null) {
            complete(ad, cachedAdInfo);
        } else {
            AdCallback cb = callback;
            if (cb != null) {
                cb.onFailed(errorMsg);
            }
            callback = null;
            status = AdStatus.NULL;
        }
    }

    /**
     * With a pending callback, the ad goes to onLoaded, the callback is cleared, the cache is
     * emptied and preload starts the next load. Without one, a non-null ad is kept in the cache.
     * In both cases status returns to NULL. Returns the callback that was waiting, or null.
     */
    public AdCallback complete(Object ad, AdMediationAdInfo adInfo) {
        AdCallback cb = callback;
        if (cb != null) {
            cb.onLoaded(ad, adInfo);
            callback = null;
            Object oldCache = cachedAd;
            // The old cached ad is released only if it is a different object, so an ad that was
            // just handed to the callback is never released here.
            if (oldCache != null && !oldCache.equals(ad)) {
                release(oldCache);
            }
            cachedAd = null;
            status = AdStatus.NULL;
            preload();
        } else if (ad != null) {
            // An equal ad that is already cached is kept as it is; otherwise the previous cache
            // entry goes to release and the new ad and its info replace it.
            if (cachedAd == null || !cachedAd.equals(ad)) {
                release(cachedAd);
                cachedAd = ad;
                cachedAdInfo = adInfo;
            }
            status = AdStatus.NULL;
        } else {
            // A null ad with no callback still resets status, so a later loadAsync is not blocked
            // by Loading.
            status = AdStatus.NULL;
        }
        return cb;
    }

    /**
     * Starts a load only when ads are enabled, nothing is cached, status is NULL, AppServices is
     * ready and a config exists whose getBannerMax is null; otherwise it only logs.
     */
    public void preload() {
        String tag = getTag();
        String logMsg = "preload " + status + " " + cachedAd;
        if (DebugFlags.logEnabled) {
           Log.d(tag, logMsg);
        }
        if (AdMediationManager.adsEnabled && cachedAd == null && status == AdStatus.NULL && AppServices.isReady()) {
            AdMediationConfig cfg = config;
            if (cfg != null && cfg.getBannerMax() == null) {
                loadAsync();
            }
        }
    }

    /**
     * Releases the cached ad and drops the pending callback without notifying it, leaving the
     * loader idle and empty.
     */
    public void reset() {
        release(cachedAd);
        callback = null;
        cachedAd = null;
        cachedAdInfo = null;
        status = AdStatus.NULL;
    }

    /**
     * The cache is cleared before showAd runs, so a second show without a new load fails. When the
     * ad or its id is missing, the given callback gets onFailed and a new load is started;
     * callback must not be null on that path.
     */
    public void show(Activity activity, AdCallback callback) {
        Object ad = cachedAd;
        AdMediationAdInfo adInfo = cachedAdInfo;
        String adId = adInfo != null ? adInfo.getId() : null;
        cachedAd = null;
        cachedAdInfo = null;
        status = AdStatus.NULL;
        if (ad != null && adId != null) {
            showAd(activity, ad, adId, callback);
        } else {
            callback.onFailed("show failed " + ad + " " + adId);
            preload();
        }
    }

    /**
     * Does nothing while status is Loading. A cached ad is delivered through complete at once,
     * without loading. With a config, a null or empty ad list fails through onLoadFailed with "no
     * ad id"; otherwise every entry starts loading.
     */
    public final void loadAsync() {
        String tag = getTag();
        String logMsg = "loadAsync adList " + (config != null ? config.getAds() : null) + " " + status;
        if (DebugFlags.logEnabled) {
           Log.d(tag, logMsg);
        }
        if (AdMediationManager.adsEnabled && status != AdStatus.Loading && AppServices.isReady()) {
            if (cachedAd != null) {
                complete(cachedAd, cachedAdInfo);
            } else {
                AdMediationConfig cfg = config;
                if (cfg != null) {
                    Collection list = cfg.getAdList();
                    if (list == null || list.isEmpty()) {
                        onLoadFailed("no ad id");
                        return;
                    }
                    status = AdStatus.Loading;
                    List<AdMediationAdInfo> adList = cfg.getAdList();
                    AdLoadWaiter waiter = new AdLoadWaiter(adList);
                    // The holder ties the waiter back to this loader; the start loop below reads
                    // the loader back from it through holder.target.
                    waiter.host = new AdLoadHolder(this, 3);
                    waiter.loaded = false;
                    // The result list is cleared and refilled so that it holds exactly one
                    // AdLoadResult for each configured entry, in list order.
                    ArrayList ads = (ArrayList) waiter.ads;
                    ads.clear();
                    for (AdMediationAdInfo adInfo : adList) {
                        ads.add(new AdLoadResult(adInfo, waiter));
                    }
                    // Start loading every configured ad source.
                    for (AdLoadResult result : (ArrayList<AdLoadResult>) ads) {
                        AdLoadHolder holder = (AdLoadHolder) result.waiter.host;
                        if (holder != null) {
                            result.state = 0;
                            AdMediationAdInfo adInfo = result.adInfo;
                            AdLoadListener listener = result.listener;
                            AdLoaderBase loader = (AdLoaderBase) holder.target;
                            String loaderTag = loader.getTag();
                            String logMsg2 = "loadAsync startLoading " + adInfo;
                            if (DebugFlags.logEnabled) {
                               Log.d(loaderTag, logMsg2);
                            }
                            // A null entry in the ad list fails through its own listener and never
                            // reaches loadAd.
                            if (adInfo == null) {
                                listener.onLoadFailed("no ad id");
                            } else {
                                loader.loadAd(adInfo, listener);
                            }
                        }
                    }
                } else {
                    // With no config at all, the load fails at once with the same "no ad id"
                    // message.
                    onLoadFailed("no ad id");
                }
            }
        }
    }
}
