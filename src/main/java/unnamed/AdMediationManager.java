/*
 * Coordinates the app's ad SDKs and ad formats. It initialises Google Mobile Ads, AppLovin and
 * Olaex once consent allows, then preloads, shows and releases app-open, interstitial, native,
 * reward and picture-in-picture ads through per-format coordinators that share one AdConfigHolder.
 * Each preload method reads the static adsEnabled switch first and releases every cache instead
 * when ads are off. Showing an interstitial runs an auction between the mediation ad and the Olaex
 * ad, shows the winner, drops the loser's cached ad when its revenue is below its stored average
 * bid, and refills any side that had nothing cached. Its lifecycle callbacks record the resumed
 * Activity, which Olaex initialisation prefers as its context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.olaex.common.Olaex;
import biz.olaex.common.SdkConfiguration;
import biz.olaex.mobileads.OlaexInterstitial;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdStatus;
import com.ad.mediation.sdk.models.OlaexAdConfig;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * 广告中介管理：SDK 初始化、各类广告的预加载、展示与释放，并跟踪当前前台 Activity
 */
public final class AdMediationManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AdMediation";

    public final InterAdCoordinator interCoordinator;
    public final RewardAdCoordinator rewardCoordinator;
    public final NativeAdCoordinator nativeCoordinator;
    public final PipAdManager pipManager;
    /**
     * Loaded by preloadAppOpen and reset first in releaseAll.
     */
    public final AdManagerBannerAdapter appOpenCoordinator;
    public final Handler mainHandler;
    /**
     * initSdk claims this flag with compareAndSet, so a call made while it is already set returns
     * without starting Olaex a second time.
     */
    public final AtomicBoolean initInProgress = new AtomicBoolean(false);
    public final AdConfigHolder adConfigHolder;

    /**
     * Read by all four preload methods; when false, each calls releaseAll instead of loading
     * anything.
     */
    public static boolean adsEnabled = true;
    public static int adLoadTimeoutMs;
    public static int maxRetryCount;
    public static int retryBackoffSec;
    public static float sampleRate;
    public static boolean loggingEnabled;
    public static boolean preloadEnabled;
    public static boolean consentGranted;
    public static int minAdIntervalSec;
    /**
     * When true, initSdk returns before starting Olaex.
     */
    public static boolean sdkDisabled;

    /**
     * Set on resume and cleared only when that same activity is destroyed. It may be null, and
     * initSdk then falls back to the Application.
     */
    public Activity currentActivity;
    public TrackConfig bannerCoordinator;

    public static AdMediationManager instance;

    /** The manager of this application, built on its context at first use. */
    public static synchronized AdMediationManager getInstance(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        // A new manager is built when none exists or when the cached one holds a different
        // application context, so callers get the manager bound to their own application context.
        if (instance == null || instance.context != appContext) {
            instance = new AdMediationManager(appContext);
        }
        return instance;
    }

    /**
     * Writes to logcat only while DebugFlags.enabled is true.
     */
    private static void debugLog(String tag, String message) {
        if (DebugFlags.enabled) {
            Log.d(tag, message);
        }
    }

    /**
     * Only checked for null. logAdEvent sends nothing until a tracker is set, yet the event goes
     * through the static AnalyticsLogger rather than this object.
     */
    @Nullable
    public AnalyticsTracker analyticsTracker;

    /**
     * adConfigHolder is built before the interstitial, reward and native coordinators because each
     * of them receives it.
     */
    public AdMediationManager(@NonNull Context context) {
        this.context = context;
        // Handler bound to the main thread's looper, for posting work to the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        appOpenCoordinator = new AdManagerBannerAdapter(this);
        pipManager = new PipAdManager(this);
        adConfigHolder = new AdConfigHolder(this);
        interCoordinator = new InterAdCoordinator(this, adConfigHolder);
        rewardCoordinator = new RewardAdCoordinator(this, adConfigHolder);
        nativeCoordinator = new NativeAdCoordinator(this, adConfigHolder);
    }

    /**
     * True when either a reward ad or an interstitial ad is loaded. Native, app-open and PiP ads
     * are not considered.
     */
    public final boolean hasAdReady() {
        return rewardCoordinator.isReady() || interCoordinator.isReady();
    }

    /** 广告开启时预加载，否则释放所有广告缓存 */
    public final void preloadAppOpen() {
        if (adsEnabled) {
            appOpenCoordinator.preload();
        } else {
            releaseAll();
        }
    }

    /** 预加载插屏广告（中介与 Olaex），广告关闭时释放所有广告缓存 */
    public final void preloadInterstitial() {
        if (adsEnabled) {
            InterAdCoordinator coordinator = this.interCoordinator;
            if (!adsEnabled) {
                if (DebugFlags.enabled) {
                    Log.d("InterAdCoordinator", "preload skip ad disabled");
                }
            } else {
                if (DebugFlags.enabled) {
                    Log.d("InterAdCoordinator", "preload start");
                }
                ((AdManagerInterstitial) coordinator.mediationAd).preload();
                AdConfigHolder configHolder = (AdConfigHolder) coordinator.configHolder;
                OlaexAdConfig cfg = configHolder.config;
                String interId = cfg != null ? cfg.getInterId() : null;
                // The Olaex interstitial is preloaded only when the configured inter unit id is
                // enabled. A missing config or id is checked as an empty string.
                if (configHolder.isUnitEnabled(interId == null ? "" : interId)) {
                    configHolder.olaexInter.preloadAds();
                }
            }
            return;
        }
        releaseAll();
    }

    /** 预加载 Native 广告，广告关闭时释放所有广告缓存 */
    public final void preloadNative() {
        if (adsEnabled) {
            NativeAdCoordinator coordinator = this.nativeCoordinator;
            NativeMediationAd mediationNative = (NativeMediationAd) coordinator.mediationAd;
            if (!adsEnabled) {
                if (DebugFlags.enabled) {
                    Log.d("NativeAdCoordinator", "preload skip ad disabled");
                }
            } else {
                AdMediationAdInfo info = mediationNative.getCachedAd();
                // Logs true when no mediation native ad was cached before this preload.
                String logMsg = new StringBuilder("preload start admobNative=").append(info == null).toString();
                if (DebugFlags.enabled) {
                    Log.d("NativeAdCoordinator", logMsg);
                }
                mediationNative.preload();
                // Checked again after preload(). If a mediation native ad is cached, the Olaex
                // native ads are released; otherwise Olaex native is preloaded when its unit is
                // enabled, so the two native sources are not both kept.
                boolean noCachedAd = mediationNative.getCachedAd() == null;
                AdConfigHolder configHolder = (AdConfigHolder) coordinator.configHolder;
                OlaexNativeAdManager olaexNative = configHolder.olaexNative;
                // 已有中介 Native 缓存时释放 Olaex Native
                if (!noCachedAd) {
                    olaexNative.releaseAds();
                    return;
                }
                if (configHolder.isUnitEnabled(olaexNative.getAdUnitId())) {
                    olaexNative.preloadAds();
                    return;
                }
            }
            return;
        }
        releaseAll();
    }

    /** 预加载激励广告，广告关闭时释放所有广告缓存 */
    public final void preloadReward() {
        if (adsEnabled) {
            // A reward preload requests both the mediation reward ad and, through the config
            // holder, the Olaex reward ad.
            RewardAdCoordinator coordinator = this.rewardCoordinator;
            if (!adsEnabled) {
                if (DebugFlags.enabled) {
                    Log.d("RewardAdCoordinator", "preload skip ad disabled");
                }
                return;
            }
            if (DebugFlags.enabled) {
                Log.d("RewardAdCoordinator", "preload start");
            }
            ((RewardMediationAd) coordinator.mediationAd).preload();
            ((AdConfigHolder) coordinator.configHolder).preloadOlaexReward();
            return;
        }
        releaseAll();
    }

    /** 释放所有广告缓存 */
    public final void releaseAll() {
        // Resets every format in turn: app-open, then native (coordinator state, mediation ad,
        // Olaex native), interstitial (mediation and Olaex), reward (mediation reset, Olaex
        // destroyed), and finally all PiP ads.
        appOpenCoordinator.reset();
        NativeAdCoordinator nativeCoord = this.nativeCoordinator;
        if (DebugFlags.enabled) {
            Log.d("NativeAdCoordinator", "release");
        }
        nativeCoord.clear();
        ((NativeMediationAd) nativeCoord.mediationAd).reset();
        ((AdConfigHolder) nativeCoord.configHolder).olaexNative.releaseAds();
        InterAdCoordinator interCoord = this.interCoordinator;
        if (DebugFlags.enabled) {
            Log.d("InterAdCoordinator", "release");
        }
        ((AdManagerInterstitial) interCoord.mediationAd).reset();
        ((AdConfigHolder) interCoord.configHolder).olaexInter.releaseAds();
        RewardAdCoordinator rewardCoord = this.rewardCoordinator;
        if (DebugFlags.enabled) {
            Log.d("RewardAdCoordinator", "release");
        }
        ((RewardMediationAd) rewardCoord.mediationAd).reset();
        ((AdConfigHolder) rewardCoord.configHolder).olaexReward.destroy();
        pipManager.destroyAll();
    }

    /** 记录广告事件，含 amount 与 ad_id（有则带） */
    public final void logAdEvent(int amount, @NonNull String eventName, @NonNull String platform,
                            @NonNull String status, @Nullable String adId) {
        // For example, amount 3, platform "admob", status "show" and a null adId give a bundle
        // that holds only platform, status and amount.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("platform", platform), new Pair<>("status", status));
        bundle.putInt("amount", amount);
        if (adId != null) bundle.putString("ad_id", adId);
        // The event is sent through the static AnalyticsLogger only when a tracker instance is
        // set; the tracker itself is not passed to it.
        if (analyticsTracker != null) {
            AnalyticsLogger.logEvent(bundle, eventName);
        }
    }

    /**
     * Runs the auction and reports its result to the callback before anything is shown. It then
     * shows the winner or reports "inter not loaded" on no fill, and afterwards preloads each side
     * the auction found without a cached ad.
     */
    public final void showInterstitial(@NonNull Activity activity, @NonNull final AdCallback adCallback) {
        // BidStats keeps a count and a running sum of bids per source in preferences, from which
        // the averages below are computed.
        BidStats preferenceHolder = BidStats.store;
        InterAdCoordinator coordinator = this.interCoordinator;
        AdManagerInterstitial mediationInter = (AdManagerInterstitial) coordinator.mediationAd;
        AdConfigHolder configHolder = (AdConfigHolder) coordinator.configHolder;
        OlaexInterstitialAdManager olaexInter = configHolder.olaexInter;
        AuctionResult adPriority = coordinator.runAuction();
        double mediationPrice = adPriority.mediationPrice;
        double olaexPrice = adPriority.olaexPrice;
        adCallback.onAuctionResult(adPriority);
        AuctionWinner winner = adPriority.winner;
        int branch;
        if (winner == null) {
            branch = -1;
        } else {
            // The switch table maps the winner to branch 1 (Olaex shown) or branch 2 (mediation
            // shown). A null winner becomes -1, which is treated as no fill.
            branch = AuctionWhenMappings.$EnumSwitchMapping$0[winner.ordinal()];
        }
        if (branch == -1) {
            if (DebugFlags.enabled) {
                Log.d("InterAdCoordinator", "auction no fill");
            }
            adCallback.onShowFailed("inter not loaded");
        } else if (branch == 1) {
            debugLog("InterAdCoordinator", "auction olaex win olaexPrice=" + olaexPrice + " mediationPrice=" + mediationPrice);
            // Olaex won. If the mediation interstitial is held by the Google preloader, pollAd
            // takes it out of the preloader's queue.
            if (mediationInter.preloadAdId.length() > 0 && InterstitialAdPreloader.isAdAvailable(mediationInter.preloadAdId)) {
                if (mediationInter.preloadAdId.length() != 0 && InterstitialAdPreloader.isAdAvailable(mediationInter.preloadAdId)) {
                    InterstitialAdPreloader.pollAd(mediationInter.preloadAdId);
                }
            } else {
                // Otherwise the cached mediation ad's revenue is compared with the stored average
                // mediation bid.
                Double lastRevenue = mediationInter.lastRevenue;
                if (lastRevenue != null) {
                    double revenue = lastRevenue;
                    Context ctx = mediationInter.manager.context;
                    String prefix = "bid_max_".concat("Interstitial");
                    String countKey = prefix.concat("_count");
                    String sumKey = prefix.concat("_sum");
                    // Example: a count of 4 and a stored sum of 0.02 give an average of 0.005, so
                    // a cached ad with revenue 0.004 is released and reloaded. With a count of 0
                    // the average is null and the ad is kept.
                    int count = preferenceHolder.getPreferences(ctx).getInt(countKey, 0);
                    Double average;
                    if (count <= 0) {
                        average = null;
                    } else {
                        average = (double) preferenceHolder.readSum(ctx, sumKey) / count;
                    }
                    // 缓存广告收益低于历史平均出价时丢弃并重新加载
                    if (average != null && revenue < average) {
                        mediationInter.release(mediationInter.cachedAd);
                        mediationInter.cachedAd = null;
                        mediationInter.cachedAdInfo = null;
                        mediationInter.lastRevenue = null;
                        // The cache fields and status are cleared before preload() so the reload
                        // starts from an empty slot.
                        mediationInter.status = AdStatus.NULL;
                        mediationInter.preload();
                    }
                }
            }
            OlaexInterstitial interstitial = olaexInter.interstitialAd;
            String tag = olaexInter.TAG;
            debugLog(tag, new StringBuilder("showAD adUnitId=").append(olaexInter.getAdUnitId()).append(" isReady=")
                    .append(interstitial != null ? Boolean.valueOf(interstitial.isReady()) : null).toString());
            // A ready Olaex ad receives the callback and the impression listener before show(). If
            // show() returns false, the callback is cleared, failure is reported and a new Olaex
            // ad is requested.
            if (interstitial != null && interstitial.isReady()) {
                olaexInter.callback = adCallback;
                interstitial.setInterstitialAdListener(olaexInter.impressionListener);
                if (!interstitial.show()) {
                    debugLog(tag, "showAD failed adUnitId=".concat(olaexInter.getAdUnitId()));
                    olaexInter.callback = null;
                    adCallback.onShowFailed("olaex inter show failed");
                    olaexInter.preloadAds();
                } else {
                    debugLog(tag, "showAD success adUnitId=".concat(olaexInter.getAdUnitId()));
                }
            } else {
                adCallback.onShowFailed("olaex inter not ready");
            }
        } else if (branch == 2) {
            String str2 = "auction mediation win olaexPrice=" + olaexPrice + " mediationPrice=" + mediationPrice;
            if (DebugFlags.enabled) {
                Log.d("InterAdCoordinator", str2);
            }
            // The last Olaex impression revenue is used as the price of the Olaex ad. Without
            // impression data the Olaex ad is kept as it is.
            ImpressionData impressionData = olaexInter.impressionData;
            Double publisherRevenue;
            if (impressionData != null) {
                publisherRevenue = impressionData.getPublisherRevenue();
            } else {
                publisherRevenue = null;
            }
            if (publisherRevenue != null) {
                double revenue = publisherRevenue;
                Context ctx = olaexInter.manager.context;
                // The keys become "bid_olaex_Interstitial_count" and "bid_olaex_Interstitial_sum",
                // the same scheme as the "bid_max_" keys above.
                String prefix = "bid_olaex_".concat("Interstitial");
                String countKey = prefix.concat("_count");
                String sumKey = prefix.concat("_sum");
                int count = preferenceHolder.getPreferences(ctx).getInt(countKey, 0);
                Double average;
                if (count <= 0) {
                    average = null;
                } else {
                    average = (double) preferenceHolder.readSum(ctx, sumKey) / count;
                }
                // 缓存广告收益低于历史平均出价时丢弃并重新加载
                if (average != null && revenue < average) {
                    olaexInter.destroy();
                    olaexInter.status = AdStatus.NULL;
                    olaexInter.preloadAds();
                }
            }
            // The mediation ad is shown whether or not the Olaex ad was just destroyed.
            mediationInter.show(activity, adCallback);
        } else {
            // Reached only if the switch table yields some other value, and it returns before the
            // refill step.
            ErrorReporter.noWhenBranchMatched();
            return;
        }
        // Refill step, run after a no-fill or after either win. Each side the auction saw without
        // a cached ad is preloaded, and the Olaex side only when its unit id is enabled.
        boolean olaexCached = adPriority.olaexCached;
        boolean mediationCached = adPriority.mediationCached;
        if (!olaexCached) {
            OlaexAdConfig cfg = configHolder.config;
            String interId = cfg != null ? cfg.getInterId() : null;
            if (configHolder.isUnitEnabled(interId != null ? interId : "")) {
                olaexInter.preloadAds();
            }
        }
        if (!mediationCached) {
            mediationInter.preload();
        }
    }

    @Override public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
    @Override public final void onActivityStarted(@NonNull Activity activity) {}
    /**
     * The resumed activity becomes the one initSdk hands to Olaex.
     */
    @Override public final void onActivityResumed(@NonNull Activity activity) { this.currentActivity = activity; }
    @Override public final void onActivityPaused(@NonNull Activity activity) {}
    @Override public final void onActivityStopped(@NonNull Activity activity) {}
    @Override public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity clears the reference, so the manager does not keep a destroyed
        // activity.
        if (activity.equals(currentActivity)) {
            currentActivity = null;
        }
    }

    public Application application;
    public Context context;

    /**
     * Static, so across all instances the SDK setup in initialize2 runs at most once per process.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns true only on the call that starts SDK initialisation. It returns false when setup
     * has already run or when, unless ignoreConsent is true, consent information is missing or
     * does not allow ad requests. consent is passed to AppLovin as the user-consent flag.
     */
    public final boolean initialize2(@NonNull Application application, boolean consent, boolean ignoreConsent) {
        if (!initialized.get()) {
            if (!ignoreConsent) {
                ConsentInformation info = ConsentHelper.consentInformation;
                if (info == null) {
                    Context appCtx = ConsentHelper.appContext;
                    if (appCtx != null) {
                        info = ConsentHelper.getConsentInformation(appCtx);
                    } else {
                        info = null;
                    }
                }
                boolean canInit;
                // NOT_REQUIRED allows setup outright; otherwise canRequestAds decides. A missing
                // ConsentInformation, with none cached and no app context to fetch one, blocks
                // setup.
                if (info != null && info.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                    canInit = true;
                } else if (info != null) {
                    canInit = info.canRequestAds();
                } else {
                    canInit = false;
                }
                if (!canInit) {
                    return false;
                }
            }
            // Set only after the consent gate, so a refused call can be made again later.
            initialized.set(true);
            // Google Mobile Ads initialises off the main thread.
            new Thread(() -> MobileAds.initialize(application, status -> { })).start();
            // Each AppLovin privacy call is wrapped on its own, so a NullPointerException in one
            // skips neither the other call nor the SDK setup.
            try {
                AppLovinPrivacySettings.setHasUserConsent(consent, application);
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
            try {
                AppLovinPrivacySettings.setDoNotSell(false, application);
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
            final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", application).setMediationProvider("max").build();
            // AppLovinInitListener receives this manager and handles the end of AppLovin
            // initialisation.
            AppLovinSdk.getInstance(application).initialize(initConfig, new AppLovinInitListener(this));
            this.application = application;
            // 初始化 Olaex
            initSdk(application);
            return true;
        }
        return false;
    }

    /**
     * Starts Olaex with the app key from the current config. It does nothing when the config or
     * key is missing or blank, when sdkDisabled is set, or when initInProgress is already held.
     */
    public final void initSdk(@NonNull Application application) {
        OlaexAdConfig config = this.adConfigHolder.config;
        String appKey = config != null ? config.getAppKey() : null;
        if (appKey == null) return;
        if (StringUtils.isBlank(appKey)) {
            appKey = null;
        }
        if (appKey == null) return;

        if (sdkDisabled) return;
        // compareAndSet both tests and claims the flag in one step, so two calls made at the same
        // moment cannot both start Olaex.
        if (!initInProgress.compareAndSet(false, true)) {
            final String appIdCopy = appKey;
            if (DebugFlags.enabled) {
                Log.d(TAG, "olaex initSdk skip already in progress appId=" + appIdCopy);
            }
            return;
        }

        final String appId = appKey;
        // 优先使用前台 Activity 作为 context
        Activity activity = currentActivity;
        Context context = activity != null ? activity : application;
        // OlaexInitListener receives this manager and handles the result of Olaex initialisation.
        SdkConfiguration configuration = new SdkConfiguration.Builder(appId).build();
        Olaex.initSdk(context, configuration, new OlaexInitListener(this));
    }

    public final void hidePipAd() {
        PipAdManager p = this.pipManager;
        // The refresh timer is cancelled and cleared even when no ad is active, so no refresh
        // fires after a hide.
        RefreshTimer timer = p.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        p.refreshTimer = null;
        PictureInPictureAd active = p.activeAd;
        if (active == null) {
            if (DebugFlags.enabled) android.util.Log.d("AdManagerPip", "hide skip: no active ad");
            return;
        }
        // The active ad's position is recorded before hide() and is logged after it. Any Throwable
        // from hide() is caught so that hiding never propagates an error.
        p.updatePosition(active);
        try {
            active.hide();
            String logMsg = "[active] hide at " + p.position;
            if (DebugFlags.enabled) android.util.Log.d("AdManagerPip", logMsg);
        } catch (Throwable e) {
            if (DebugFlags.enabled) android.util.Log.e("AdManagerPip", "[active] hide failed", e);
        }
    }

}
