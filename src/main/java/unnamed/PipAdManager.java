/*
 * Runs a picture-in-picture ad with two slots: an active ad on screen and a cached ad loaded ahead
 * to replace it. show() checks readiness, a live current activity and that the activity implements
 * PipAllowedActivity. It then promotes the cached ad, shows the active one at the last known
 * corner and starts loading a new cache. loadCache() allows one load at a time and one cached ad,
 * and hands results to PipLoadCallback and PipEventCallback. A RefreshTimer calls show() again
 * after a delay derived from the configured interval, and updateConfig() tears everything down
 * when the ad id or display flag changes.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.ad.mediation.sdk.models.AdMediationPipConfig;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.android.gms.ads.AdRequest;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PipAdManager {
    /**
     * Corner used until an ad's on-screen place has been read; destroyAll restores it.
     */
    public static final PictureInPictureAd.AdPosition DEFAULT_POSITION = PictureInPictureAd.AdPosition.TOP_RIGHT;

    public final AdMediationManager manager;
    /**
     * Ad currently on screen; on rotation it is destroyed and replaced by the cached ad.
     */
    public PictureInPictureAd activeAd;
    /**
     * Preloaded ad waiting to become active; while it is set, loadCache does nothing.
     */
    public PictureInPictureAd cachedAd;
    public AdMediationPipConfig config;
    /**
     * Reset to zero by destroyAll.
     */
    public int displayCount;
    /**
     * Bound to the main looper; refreshTask is posted to and removed from it.
     */
    public final Handler handler;
    /**
     * Set when a cache load starts; while true, loadCache returns early and show() only waits.
     */
    public boolean loading;
    /**
     * Last corner computed by updatePosition; the next show uses it.
     */
    public PictureInPictureAd.AdPosition position = DEFAULT_POSITION;
    /**
     * Replaced on every scheduleRefresh after the previous timer is cancelled.
     */
    public RefreshTimer refreshTimer;
    public PendingTask refreshTask;

    public PipAdManager(AdMediationManager adMediationManager) {
        this.manager = adMediationManager;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Tells which slot holds the given ad, as used in log tags.
    public static final String slotName(PipAdManager pipManager, PictureInPictureAd pictureInPictureAd) {
        // Compared by identity; an ad in neither slot is reported as "loading".
        if (pictureInPictureAd != pipManager.activeAd) {
            if (pictureInPictureAd != pipManager.cachedAd) {
                return "loading";
            }
            return "cache";
        }
        return "active";
    }

    public static boolean isActivityAlive(Activity activity) {
        // False for null, finishing or destroyed activities.
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    public final void loadCache() {
        // Skips when not ready, when a load is in flight, or when a cached ad is already waiting,
        // so there is at most one load and one cached ad.
        if (!isReady() || this.loading || this.cachedAd != null) {
            return;
        }
        Activity activity = this.manager.currentActivity;
        if (!isActivityAlive(activity)) {
            return;
        }
        // The ad view is bound to the current activity; the liveness check above guarantees a
        // non-null activity.
        PictureInPictureAd pictureInPictureAd = new PictureInPictureAd(Objects.requireNonNull(activity));
        // Each failed check after construction hides and destroys the new ad so the unused view is
        // released.
        if (this.loading) {
            hideAndDestroy(pictureInPictureAd, "loading");
            return;
        }
        if (!isReady()) {
            hideAndDestroy(pictureInPictureAd, "loading");
            return;
        }
        AdMediationPipConfig adMediationPipConfig = this.config;
        String id = adMediationPipConfig != null ? adMediationPipConfig.getId() : null;
        if (id == null) {
            hideAndDestroy(pictureInPictureAd, "loading");
            return;
        }
        // Any pending refresh task is removed before the load.
        cancelRefresh();
        // Set before load() so calls made during the load return early.
        this.loading = true;
        if (DebugFlags.logEnabled) {
            Log.d("AdManagerPip", "[cache] load start");
        }
        // Loads with a default AdRequest; the callbacks receive this manager and the ad so results
        // can be routed to the right slot.
        pictureInPictureAd.load(id, new AdRequest.Builder().build(), new PipLoadCallback(this, pictureInPictureAd), new PipEventCallback(this, pictureInPictureAd));
    }

    public final void scheduleRefresh() {
        RefreshTimer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.refreshTimer = null;
        AdMediationPipConfig adMediationPipConfig = this.config;
        // A missing config gives 0, and any value of 0 or less leaves no timer running.
        int sec = adMediationPipConfig != null ? adMediationPipConfig.getEffectiveRefreshIntervalSec() : 0;
        if (sec > 0) {
            RefreshTimer delayed = new RefreshTimer(sec);
            delayed.callback = this::show;
            // Clears any task the new timer may already hold before posting.
            delayed.cancel();
            // The first refresh fires after half of the interval.
            delayed.handler.postDelayed(delayed.task, TimeUnit.SECONDS.toMillis((long) sec) / 2);
            // Kept so the next scheduleRefresh or destroyAll can cancel it; with sec = 30 the
            // first show() fires after 30000 / 2 = 15000 ms.
            this.refreshTimer = delayed;
            String message = "refresh timer " + sec + 's';
            if (DebugFlags.logEnabled) {
                Log.d("AdManagerPip", message);
            }
        }
    }

    public static void hideAndDestroy(PictureInPictureAd pictureInPictureAd, String str) {
        // A null ad is ignored. Hide and destroy each have their own try, so a failed hide still
        // destroys; errors are only logged under the slot tag and never rethrown.
        if (pictureInPictureAd != null) {
            try {
                pictureInPictureAd.hide();
            } catch (Throwable th) {
                String message = "[" + str + "] hide failed";
                if (DebugFlags.logEnabled) {
                    Log.e("AdManagerPip", message, th);
                }
            }
            try {
                pictureInPictureAd.destroy();
            } catch (Throwable th2) {
                String message = "[" + str + "] destroy failed";
                if (DebugFlags.logEnabled) {
                    Log.e("AdManagerPip", message, th2);
                }
            }
        }
    }

    public final boolean isReady() {
        // Needs ads enabled globally, preloading enabled, and a config that reports itself valid.
        if (AdMediationManager.adsEnabled) {
            if (AdMediationManager.preloadEnabled) {
                AdMediationPipConfig adMediationPipConfig = this.config;
                if (adMediationPipConfig != null && adMediationPipConfig.isValid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void cancelRefresh() {
        PendingTask runnable = this.refreshTask;
        if (runnable != null) {
            // Removes the pending runnable from the main handler before forgetting it.
            this.handler.removeCallbacks(runnable);
        }
        this.refreshTask = null;
    }

    public final void updatePosition(PictureInPictureAd pictureInPictureAd) {
        PictureInPictureAd.AdPosition nearestCorner = null;
        if (pictureInPictureAd != null) {
            // Reads a corner only for an ad that is attached, shown, visible, sized and inside a
            // View parent; otherwise position keeps its last value.
            if (pictureInPictureAd.getParent() != null && pictureInPictureAd.isAttachedToWindow() && pictureInPictureAd.isShown() && pictureInPictureAd.getVisibility() == View.VISIBLE && pictureInPictureAd.getWidth() > 0 && pictureInPictureAd.getHeight() > 0) {
                ViewParent parent = pictureInPictureAd.getParent();
                View container = parent instanceof View ? (View) parent : null;
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    int width2 = pictureInPictureAd.getWidth();
                    int height2 = pictureInPictureAd.getHeight();
                    if (width > 0 && height > 0 && width2 > 0 && height2 > 0) {
                        // Snap to the corner nearest to the ad's current center.
                        float f = ((float) 2);
                        float x = (((float) width2) / f) + pictureInPictureAd.getX();
                        float y = (((float) height2) / f) + pictureInPictureAd.getY();
                        // Strict comparisons put a center exactly on a midline in the bottom or
                        // right half. Example: container 1080x1920, ad 300x200 at (700, 100) gives
                        // center (850, 200); 200 < 960 is top and 850 > 540 is right, so
                        // TOP_RIGHT.
                        boolean inTopHalf = ((float) height) / f > y;
                        boolean inLeftHalf = ((float) width) / f > x;
                        if (inTopHalf && inLeftHalf) {
                            nearestCorner = PictureInPictureAd.AdPosition.TOP_LEFT;
                        } else if (inTopHalf && !inLeftHalf) {
                            nearestCorner = PictureInPictureAd.AdPosition.TOP_RIGHT;
                        } else if (inTopHalf || !inLeftHalf) {
                            nearestCorner = PictureInPictureAd.AdPosition.BOTTOM_RIGHT;
                        } else {
                            nearestCorner = PictureInPictureAd.AdPosition.BOTTOM_LEFT;
                        }
                    }
                }
                if (nearestCorner != null) {
                    this.position = nearestCorner;
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    public final void destroyAll() {
        // Timers are stopped before the ads are destroyed, so no refresh fires into the emptied
        // slots.
        RefreshTimer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.refreshTimer = null;
        cancelRefresh();
        hideAndDestroy(this.activeAd, "active");
        hideAndDestroy(this.cachedAd, "cache");
        this.activeAd = null;
        this.cachedAd = null;
        this.loading = false;
        this.displayCount = 0;
        this.position = DEFAULT_POSITION;
        if (DebugFlags.logEnabled) {
            Log.d("AdManagerPip", "destroy all");
        }
    }

    public final void updateConfig(String str) {
        // The parsed config may be null, and it replaces the old one either way; a null config
        // makes isReady false.
        AdMediationPipConfig buildByJson = AdMediationPipConfig.Companion.buildByJson(str);
        AdMediationPipConfig adMediationPipConfig = this.config;
        // A first config never triggers teardown. A new id compares as "" when absent, so going
        // from id "a" to no config also destroys.
        if (adMediationPipConfig != null) {
            String id = adMediationPipConfig.getId();
            String id2 = buildByJson != null ? buildByJson.getId() : null;
            if (id2 == null) {
                id2 = "";
            }
            if (!Objects.equals(id, id2) || adMediationPipConfig.isDisplayEnabled() != (buildByJson != null ? buildByJson.isDisplayEnabled() : false)) {
                if (DebugFlags.logEnabled) {
                    Log.d("AdManagerPip", "config changed, destroy");
                }
                destroyAll();
            }
        }
        this.config = buildByJson;
    }

    public final void show() {
        if (!isReady()) {
            if (DebugFlags.logEnabled) {
                Log.d("AdManagerPip", "show blocked: ad not ready");
            }
        } else {
            Activity activity = this.manager.currentActivity;
            if (!isActivityAlive(activity)) {
                if (DebugFlags.logEnabled) {
                    Log.d("AdManagerPip", "show blocked: no activity");
                }
            } else {
                boolean notAllowed;
                // Only activities implementing PipAllowedActivity may show the ad.
                if (!isActivityAlive(activity)) {
                    notAllowed = true;
                } else {
                    notAllowed = !(activity instanceof PipAllowedActivity);
                }
                if (notAllowed) {
                    if (DebugFlags.logEnabled) {
                        Log.d("AdManagerPip", "show blocked: not allowed page");
                    }
                } else {
                    // The timer restarts here, so rotation happens on each refresh while both
                    // slots are full.
                    scheduleRefresh();
                    PictureInPictureAd pictureInPictureAd = this.activeAd;
                    PictureInPictureAd pictureInPictureAd2 = this.cachedAd;
                    // With both slots full, the active ad's corner is captured, the active ad is
                    // destroyed and the cached ad takes its place.
                    if (pictureInPictureAd != null && pictureInPictureAd2 != null) {
                        updatePosition(pictureInPictureAd);
                        if (DebugFlags.logEnabled) {
                            Log.d("AdManagerPip", "[active] refresh rotate");
                        }
                        PictureInPictureAd pictureInPictureAd3 = this.activeAd;
                        this.cachedAd = null;
                        hideAndDestroy(pictureInPictureAd3, "active");
                        this.activeAd = pictureInPictureAd2;
                    }
                    PictureInPictureAd pictureInPictureAd4 = this.activeAd;
                    // Shows the active ad and refills the cache. With no active ad, a cached ad is
                    // promoted; with neither, a load starts unless one is already running.
                    if (pictureInPictureAd4 != null) {
                        showAd(pictureInPictureAd4, activity);
                        loadCache();
                    } else if (pictureInPictureAd2 != null) {
                        String message = "[cache] promote to active at " + this.position;
                        if (DebugFlags.logEnabled) {
                            Log.d("AdManagerPip", message);
                        }
                        this.activeAd = pictureInPictureAd2;
                        this.cachedAd = null;
                        showAd(pictureInPictureAd2, activity);
                        loadCache();
                    } else if (!this.loading) {
                        if (DebugFlags.logEnabled) {
                            Log.d("AdManagerPip", "[cache] load start (from show)");
                        }
                        loadCache();
                    } else if (DebugFlags.logEnabled) {
                        Log.d("AdManagerPip", "show wait: cache loading");
                    }
                }
            }
        }
    }

    public final void showAd(PictureInPictureAd pictureInPictureAd, Activity activity) {
        // Re-reads the corner from where the ad currently sits, so a moved ad reappears in its
        // nearest corner.
        updatePosition(pictureInPictureAd);
        String message = "[active] show at " + this.position;
        if (DebugFlags.logEnabled) {
            Log.d("AdManagerPip", message);
        }
        pictureInPictureAd.show(activity, this.position);
        // Restarts the refresh timer, replacing the one show() just set.
        scheduleRefresh();
    }
}
