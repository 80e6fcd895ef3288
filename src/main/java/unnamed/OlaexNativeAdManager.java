/*
 * Loads one native ad through a single loader that is built on first use. startLoad creates the
 * loader, its listener and its renderer on the first call, and requests an ad on every call.
 * isLoaded checks the held ad. releaseAd destroys the ad and the loader and nulls both, so the
 * next startLoad builds everything anew. getRetryDelayMillis and canRetry pace retries, and
 * getAdUnitId picks the id from the config according to isNativeBanner.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import biz.olaex.mediation.meta.nativeads.FacebookAdRenderer;
import biz.olaex.nativeads.NativeAd;
import biz.olaex.nativeads.OlaexNative;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.OlaexAdConfig;
import com.themekit.widgets.themes.R;

import java.util.concurrent.TimeUnit;

public final class OlaexNativeAdManager extends AdManagerBase {
    public final String tag = "OlaexAdManagerNative";
    public OlaexNative olaexNative;
    public NativeAd nativeAd;
    public ImpressionData impressionData;
    public PendingAdDelivery listener;
    /**
     * Highest load count for which canRetry allows another attempt. At the default of 0, no
     * positive count passes.
     */
    public int maxAttempts;
    /**
     * Read only when the loader is built, so a change takes effect only after releaseAd.
     */
    public boolean useTopLayout;
    /**
     * Besides shaping the view binder, this flag picks the id on every getAdUnitId call. Changing
     * it while a loader exists therefore makes the log lines show a different id from the one the
     * loader was built with.
     */
    public boolean isNativeBanner;

    public OlaexNativeAdManager(final AdMediationManager manager, final AdConfigHolder adConfigHolder) {
        super(manager, adConfigHolder);
    }

    @Override
    public final long getRetryDelayMillis(final int loadCount) {
        // Doubles the delay per attempt: count 1 gives 1000 ms, 2 gives 2000 ms and 4 gives 8000
        // ms. Count 0 gives 0.5 seconds, which is truncated to 0 ms.
        double d = Math.pow(2.0, (loadCount - 1));
        long seconds = (long) d;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return timeUnit.toMillis(seconds);
    }

    @Override
    public final boolean canRetry(final int loadCount) {
        // The limit is inclusive: with maxAttempts 3, counts 1 to 3 may retry and count 4 may not.
        int limit = this.maxAttempts;
        return loadCount <= limit;
    }

    @Override
    public final String getAdUnitId() {
        String nativeId;
        final OlaexAdConfig olaexAdConfig = configHolder.config;
        // A missing config or a missing id falls back to an empty string rather than null.
        if (isNativeBanner) {
            String nativeBannerId = olaexAdConfig != null ? olaexAdConfig.getNativeBannerId() : null;

            if (nativeBannerId != null) {
                nativeId = nativeBannerId;
            } else {
                nativeId = "";
            }
        } else {
            String nativeAdId = olaexAdConfig != null ? olaexAdConfig.getNativeId() : null;
            if (nativeAdId != null) {
                nativeId = nativeAdId;
            } else {
                nativeId = "";
            }
        }
        return nativeId;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final void startLoad(final Activity activity) {
        // getClass forces a NullPointerException for a null activity before any state changes.
        activity.getClass();
        String tag;
        // Recorded before the loader is built, so the startLoad log shows whether this call
        // created it.
        final boolean isNewInstance;
        String message;
        String adUnitId = this.getAdUnitId();
        if (this.olaexNative == null) {
            isNewInstance = true;
        } else {
            isNewInstance = false;
        }
        // Create the native loader on first use
        if (this.olaexNative == null) {

            OlaexNativeAdListener olaexNativeAdListener = new OlaexNativeAdListener(adUnitId, this);
            olaexNative = new OlaexNative(activity, adUnitId, olaexNativeAdListener);

            // Both layouts bind the same title, description, button and icon views; only the
            // layout resource differs.
            FacebookAdRenderer.FacebookViewBinder.Builder binder;
            // Build the view binder with either the top or the bottom layout
            if (useTopLayout) {
                binder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.mediation_banner_new_medium_fb_top)
                        .titleId(R.id.ad_title)
                        .textId(R.id.ad_desc)
                        .callToActionId(R.id.ad_button)
                        .adIconViewId(R.id.ad_icon);
            } else {
                binder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.mediation_banner_new_medium_fb_bottom)
                        .titleId(R.id.ad_title)
                        .textId(R.id.ad_desc)
                        .callToActionId(R.id.ad_button)
                        .adIconViewId(R.id.ad_icon);
            }

            // If not native banner, add media view container
            if (!isNativeBanner) {
                // Native banners get no media view id, so no media container is bound for them.
                binder.mediaViewId(R.id.media_view_container);
            }

            // Build the FacebookViewBinder
            FacebookAdRenderer.FacebookViewBinder facebookViewBinder = binder.build();

            // Ensure the view binder is not null
            facebookViewBinder.getClass();

            // Register the ad renderer
            FacebookAdRenderer renderer = new FacebookAdRenderer(facebookViewBinder);
            olaexNative.registerAdRenderer(renderer);

            // Log the renderer registration
            tag = this.getTag();
            message = new StringBuilder("registerAdRenderers meta adUnitId=").append(this.getAdUnitId()).toString();
            tag.getClass();
            if (DebugFlags.enabled) {
                Log.d(tag, message);
            }
        }

        // Create a string builder to construct the debug message
        message = new StringBuilder("startLoad adUnitId=")
                .append(this.getAdUnitId())
                .append(" isNewInstance=")
                .append(isNewInstance)
                .append(" loadActivity=")
                .append(activity.getClass().getSimpleName())
                .toString();

        // Log the debug message
        tag = this.getTag();
        tag.getClass();
        if (DebugFlags.enabled) {
            Log.d(tag, message);
        }

        // Make a request to load the ad
        olaexNative.makeRequest();
    }

    @Override
    public final boolean isLoaded() {
        NativeAd ad = this.nativeAd;
        if (ad == null) {
            return false;
        } else {
            // An ad that exists but has been destroyed counts as not loaded.
            return true ^ ad.isDestroyed();
        }
    }

    @Override
    public final void releaseAd() {
        String adUnitId = this.getAdUnitId();
        String tag1 = this.getTag();
        String message = "releaseAd adUnitId=".concat(adUnitId);
        tag1.getClass();
        if (DebugFlags.enabled) {
            Log.d(tag1, message);
        }
        // The pending delivery listener is cleared before the ad and the loader are destroyed.
        this.listener = null;

        NativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.destroy();
        }

        this.nativeAd = null;
        this.impressionData = null;

        OlaexNative loader = this.olaexNative;
        if (loader != null) {
            loader.destroy();
        }

        // With the loader nulled, the next startLoad registers a fresh listener and renderer.
        this.olaexNative = null;
    }
}
