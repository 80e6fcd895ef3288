package unnamed;

import android.app.Activity;
import android.content.Context;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdMediationConfig;
import com.ad.mediation.sdk.models.AdType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdListener;
import com.themekit.widgets.themes.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/** Mediation native ads: AdMob native units load here and are taken by the ad views. */
public final class NativeMediationAd extends AdLoaderBase {
    public final String tag = "AdManagerNative";
    /** Host settings; revenueCallback, when set, asks for MAX revenue to be reported. */
    public final Settings settings = new Settings();

    public static final class Settings {
        public Object revenueCallback;
    }

    public NativeMediationAd(AdMediationManager manager) {
        super(manager);
    }

    @Override
    public String getTag() {
        return tag;
    }

    /** The config entry of the cached native ad, or null when none is cached. */
    public AdMediationAdInfo getCachedAd() {
        return cachedAd != null ? cachedAdInfo : null;
    }

    @Override
    public void loadAd(AdMediationAdInfo adInfo, AdLoadListener listener) {
        String id = adInfo.getId();
        if (adInfo.getAdType() == AdType.AD_ADMOB_NATIVE && id.length() > 0) {
            new AdLoader.Builder(manager.context, id)
                    .forNativeAd(listener::onLoaded)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            listener.onLoadFailed("admob native " + id + " " + error);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            return;
        }
        listener.onLoadFailed("ad provider not support now " + adInfo.getAdType());
    }

    @Override
    public void showAd(Activity activity, Object ad, String id, AdCallback callback) {
        // Native ads are bound by the ad views, not shown full screen.
        callback.onLoaded(ad, cachedAdInfo);
    }

    @Override
    public void release(Object ad) {
        if (ad instanceof NativeAd) {
            ((NativeAd) ad).destroy();
        }
    }

    /** The button word of a native banner: style 1 opens, any other installs. */
    public static String getButtonText(int btnStyle, Context context) {
        return context.getString(btnStyle == 1 ? R.string.ad_action_open : R.string.ad_action_install);
    }

    /** Requests an ad for a banner view; the result goes to the callback. */
    public static void loadBanner(NativeMediationAd controller, AdCallback callback) {
        controller.loadAd(callback);
    }

    public void loadAd(AdCallback callback) {
        this.callback = callback;
        loadAsync();
    }

    /** Stops results from reaching the callback of a view that went away. */
    public void removeCallback(AdCallback callback) {
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    /** The MAX entry the views load themselves, or null when the list has none. */
    public AdMediationAdInfo currentAdInfo() {
        AdMediationConfig cfg = config;
        return cfg != null ? cfg.getBannerMax() : null;
    }

    public boolean isSmallLayout() {
        AdMediationConfig cfg = config;
        return cfg != null && cfg.getSmallSize() == 1;
    }

    public void refresh() {
        preload();
    }

    public void destroyAd(MaxAd ad) {
        release(ad);
    }

    /** Loads a MAX native ad into a template view; the result goes to the listener. */
    public void loadNativeAd(Context context, String adUnitId, boolean actionOnTop, boolean banner2, MaxNativeAdListener listener) {
        createNativeView(context, adUnitId, actionOnTop, false, banner2 ? 1 : 0, listener);
    }

    public MaxNativeAdView createNativeView(Context context, String adUnitId, boolean actionOnTop, boolean smallLayout, int layoutType, MaxNativeAdListener listener) {
        int layout = actionOnTop ? R.layout.mediation_banner_new_medium_fb_top : R.layout.mediation_banner_new_medium_fb_bottom;
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layout)
                .setTitleTextViewId(R.id.ad_title)
                .setBodyTextViewId(R.id.ad_desc)
                .setIconImageViewId(R.id.ad_icon)
                .setCallToActionButtonId(R.id.ad_button)
                .build();
        MaxNativeAdView view = new MaxNativeAdView(binder, context);
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, context);
        loader.setNativeAdListener(listener);
        if (settings.revenueCallback != null) {
            loader.setRevenueListener(RevenueReporter.maxRevenueListener());
        }
        loader.loadAd(view);
        return view;
    }

    public MaxAdView createBannerView(Context context, String adUnitId, MaxAdViewAdListener listener) {
        MaxAdView adView = new MaxAdView(adUnitId, context);
        adView.setListener(listener);
        if (settings.revenueCallback != null) {
            adView.setRevenueListener(RevenueReporter.maxRevenueListener());
        }
        adView.loadAd();
        return adView;
    }
}
