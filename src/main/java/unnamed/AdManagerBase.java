package unnamed;

import android.app.Activity;
import android.util.Log;

import com.ad.mediation.sdk.models.AdStatus;

/**
 * Base of the Olaex ad managers: one ad unit, loaded on the foreground Activity. status is Loading
 * while a request runs; a failure goes back to NULL and, while canRetry allows it, schedules a
 * retry after getRetryDelayMillis.
 */
public abstract class AdManagerBase {
    public final AdMediationManager manager;
    public final AdConfigHolder configHolder;
    public AdStatus status = AdStatus.NULL;
    /** Requests made since the last success; logged with each result. */
    public int retryCount;
    /** The unit id of the request in flight, so results for an older unit can be told apart. */
    public String activeAdUnitId = "";

    protected AdManagerBase(AdMediationManager manager, AdConfigHolder configHolder) {
        this.manager = manager;
        this.configHolder = configHolder;
    }

    public abstract String getTag();

    public abstract String getAdUnitId();

    public abstract void startLoad(Activity activity);

    public abstract boolean isLoaded();

    public abstract void releaseAd();

    public long getRetryDelayMillis(int loadCount) {
        return 0L;
    }

    public boolean canRetry(int loadCount) {
        return false;
    }

    public final String getActiveAdUnitId() {
        return activeAdUnitId;
    }

    /** Starts a request unless ads are off, one is loaded or loading, or no Activity is in front. */
    public void preloadAds() {
        if (!AdMediationManager.adsEnabled || isLoaded() || status == AdStatus.Loading) {
            return;
        }
        Activity activity = manager.currentActivity;
        String adUnitId = getAdUnitId();
        if (activity == null || adUnitId.length() == 0) {
            if (DebugFlags.enabled) {
                Log.d(getTag(), "preload skip adUnitId=" + adUnitId + " activity=" + activity);
            }
            return;
        }
        status = AdStatus.Loading;
        activeAdUnitId = adUnitId;
        retryCount++;
        startLoad(activity);
    }

    /** Called by the load listeners when a request succeeded. */
    public void onLoaded() {
        retryCount = 0;
        status = AdStatus.NULL;
    }

    /** Called by the load listeners when a request failed. */
    public void handleFailure(String error) {
        if (DebugFlags.enabled) {
            Log.d(getTag(), "load failed " + error + " retryCount=" + retryCount);
        }
        status = AdStatus.NULL;
        if (canRetry(retryCount)) {
            manager.mainHandler.postDelayed(this::preloadAds, getRetryDelayMillis(retryCount));
        } else {
            retryCount = 0;
        }
    }

    public void releaseAds() {
        releaseAd();
        status = AdStatus.NULL;
    }

    public void destroy() {
        releaseAds();
        retryCount = 0;
    }

    public void reload() {
        releaseAds();
        preloadAds();
    }
}
