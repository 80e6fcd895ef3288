/*
 * Holds the app's ad-showing entry points alongside many small factory and adapter
 * implementations, and its instances differ only by an integer type tag. showRewardAd reads the
 * reward auction result, logs it, and shows the winning source (mediation or Olaex) through one
 * listener. It then preloads both networks unless the auction result says to skip.
 * showInterstitial filters by premium status, cooldown and a per-placement counter, then either
 * runs the show action at once or puts up a blocking wait dialog with a timer. The remaining
 * methods are small adapters, apart from three lazily created static singletons guarded by
 * double-checked locking on the class.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import biz.olaex.mobileads.OlaexRewardedAds;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.AdStatus;
import com.google.android.gms.ads.rewarded.RewardedAdPreloader;
import com.google.android.gms.tasks.OnFailureListener;
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdHelper implements retrofit2.Converter, kotlin.coroutines.CoroutineContext.Key, MediaCodecProvider, CodecFilter, OnFailureListener, LoaderFactory, CacheStore, androidx.media3.datasource.DataSource.Factory, SecureDecoderPolicy, LoaderFactorySource, ComponentCreator, ParserFactory {
    /**
     * Shared instances for the tags in use; build only tests for type 9, so each of these takes
     * its default branch.
     */
    public static final AdHelper ZERO_TYPE = new AdHelper(0);
    public static final AdHelper TWO_TYPE = new AdHelper(2);
    public static final AdHelper THREE_TYPE = new AdHelper(3);
    public static final AdHelper FOUR_TYPE = new AdHelper(4);
    public static final AdHelper FIVE_TYPE = new AdHelper(5);
    public static final AdHelper SIX_TYPE = new AdHelper(6);
    public static final AdHelper SEVEN_TYPE = new AdHelper(7);
    /**
     * Created lazily by getSharedStore; volatile so the unlocked first read there sees a fully
     * published instance.
     */
    public static volatile SharedStore sharedStore;
    public static volatile ModeDispatcher monitor;
    public static volatile PackStorageHelper registry;
    /**
     * Read only by build among the shown methods; no other method's behaviour depends on it.
     */
    public final int type;

    public AdHelper(int type) {
        this.type = type;
    }

    /**
     * The winner is mapped to a branch. A null winner gives -1 and reports "reward not loaded".
     * Branch 1 shows Olaex and branch 2 shows mediation. Any other value reports an unmatched
     * branch and returns before the reload step at the end.
     */
    public static void showRewardAd(Activity activity, AdCallback adCallback, String from) {
        RewardAdCoordinator rewardCoordinator = AppServices.getManager(activity).rewardCoordinator;
        AuctionResult result = rewardCoordinator.getAuctionResult();
        Bundle bundle = ExceptionMessageFormatter.bundleOf("from", from);
        bundle.putString("status", result.status);
        bundle.putString("type", result.type);
        // Prices are scaled by 1000 for the analytics event, so a price of 0.0025 is logged as
        // 2.5.
        bundle.putDouble("olaex_price", result.olaexPrice * 1000.0);
        bundle.putDouble("mediation_price", result.mediationPrice * 1000.0);
        AnalyticsLogger.logEvent(bundle, "A_AdReward_ShouldShow");
        // The listener keeps this holder, which is filled with the auction result below before any
        // show call can use it.
        ValueHolder valueHolder = new ValueHolder(0);
        RewardAdListener listener = new RewardAdListener(valueHolder, adCallback, from, 0);
        OlaexRewardManager olaexManager = ((AdConfigHolder) rewardCoordinator.configHolder).olaexReward;
        RewardMediationAd mediationAd = (RewardMediationAd) rewardCoordinator.mediationAd;
        // The show decision uses this second read of the auction result, not the one logged above.
        AuctionResult auction = rewardCoordinator.getAuctionResult();
        double mediationPrice = auction.mediationPrice;
        double olaexPrice = auction.olaexPrice;
        valueHolder.value = auction;
        AuctionWinner winner = auction.winner;
        int branch;
        if (winner == null) {
            branch = -1;
        } else {
            // The ordinal goes through the enum switch table; only mapped values 1 and 2 are
            // handled below.
            branch = AuctionWhenMappings.$EnumSwitchMapping$0[winner.ordinal()];
        }
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    ErrorReporter.noWhenBranchMatched();
                    return;
                }
                String message = "auction mediation win olaexPrice=" + olaexPrice + " mediationPrice=" + mediationPrice;
                if (DebugFlags.enabled) {
                    Log.d("RewardAdCoordinator", message);
                }
                mediationAd.show(activity, listener);
            } else {
                String message = "auction olaex win olaexPrice=" + olaexPrice + " mediationPrice=" + mediationPrice;
                if (DebugFlags.enabled) {
                    Log.d("RewardAdCoordinator", message);
                }
                // Before Olaex is shown, a mediation ad already preloaded for the unit is polled
                // from the preloader instead of being left there.
                int length = mediationAd.adUnitId.length();
                ImpressionData data = null;
                if (length > 0 && RewardedAdPreloader.isAdAvailable(mediationAd.adUnitId)) {
                    if (mediationAd.adUnitId.length() != 0 && RewardedAdPreloader.isAdAvailable(mediationAd.adUnitId)) {
                        RewardedAdPreloader.pollAd(mediationAd.adUnitId);
                    }
                } else {
                    // Only reached when the unit id is empty or nothing is preloaded; a null last
                    // bid skips the comparison entirely.
                    Double lastBid = mediationAd.lastBidPrice;
                    if (lastBid != null) {
                        double bid = lastBid;
                        Context context = mediationAd.manager.context;
                        String prefix = "bid_max_".concat("Reward");
                        BidStats bidPrefs = BidStats.store;
                        String countKey = prefix.concat("_count");
                        String sumKey = prefix.concat("_sum");
                        // The average is sum divided by count under the keys bid_max_Reward_count
                        // and bid_max_Reward_sum. For example, count 4 and sum 8 give 2.0, so a
                        // bid of 1.5 triggers the drop below. A count of zero or less leaves the
                        // average null and also avoids dividing by zero.
                        int count = bidPrefs.getPreferences(context).getInt(countKey, 0);
                        Double average;
                        if (count <= 0) {
                            average = null;
                        } else {
                            average = (double) bidPrefs.readSum(context, sumKey) / count;
                        }
                        // Drop the loaded mediation ad when its bid is below the stored average.
                        if (average != null && bid < average) {
                            // All cached state is cleared together and the status reset to NULL,
                            // so the following preload starts fresh rather than reusing the
                            // dropped ad.
                            mediationAd.release(mediationAd.cachedAd);
                            mediationAd.cachedAd = null;
                            mediationAd.cachedAdInfo = null;
                            mediationAd.lastBidPrice = null;
                            AdStatus status = AdStatus.NULL;
                            mediationAd.status = status;
                            mediationAd.preload();
                        }
                    }
                }
                OlaexRewardManager rewardedLoader = olaexManager;
                // A null unit id means no Olaex ad is ready; the listener gets a failure and
                // nothing is shown.
                String adUnitId = rewardedLoader.findReadyAdUnitId();
                String showMessage = "showAD activity=" + activity.getClass().getSimpleName() + " adUnitId=" + adUnitId;
                if (DebugFlags.enabled) {
                    Log.d("OlaexAdManagerReward", showMessage);
                }
                if (adUnitId == null) {
                    listener.onFailed("olaex reward not ready");
                } else {
                    // The manager's listener, callback, showing unit and impression data are all
                    // set before showRewardedAd. Impression data falls back to null when no loaded
                    // entry exists for the unit.
                    OlaexRewardedAds.setRewardedAdListener(rewardedLoader.adListener);
                    rewardedLoader.callback = listener;
                    rewardedLoader.showingAdUnitId = adUnitId;
                    OlaexLoadedAd loadedAd = rewardedLoader.loadedAds.get(adUnitId);
                    rewardedLoader.impressionData = loadedAd != null ? loadedAd.impressionData : data;
                    OlaexRewardedAds.showRewardedAd(adUnitId);
                }
            }
        } else {
            if (DebugFlags.enabled) {
                Log.d("RewardAdCoordinator", "auction no fill");
            }
            listener.onFailed("reward not loaded");
        }
        // Reload runs after no fill and after both shown branches unless the auction flags say to
        // skip; the unmatched branch has already returned.
        boolean skipOlaexReload = auction.skipOlaexReload;
        boolean skipMediationReload = auction.skipMediationReload;
        if (!skipOlaexReload) {
            olaexManager.preloadAds();
        }
        if (!skipMediationReload) {
            mediationAd.preload();
        }
    }

    /**
     * Each early exit calls onAdFinished so the caller can continue. A null placement skips both
     * the cooldown and the frequency checks and goes straight to the show step.
     */
    public static void showInterstitial(Activity activity, String placement, String fromWhere, boolean checkCooldown, LifecycleListener adCallback) {
        if (IapManager.isPremium()) {
            adCallback.onAdFinished();
            return;
        }
        if (placement != null) {
            Context applicationContext = activity.getApplicationContext();
            if (checkCooldown) {
                int cooldownDuration = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getCooldownDuration();
                SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                // The cooldown is in seconds and the stored time in milliseconds. With a 30 s
                // cooldown, a timestamp stored 20,000 ms ago is under 30,000, so the ad is
                // skipped. A missing key reads as 0 and passes, and Math.abs also treats a future
                // timestamp as recent.
                if (Math.abs(System.currentTimeMillis() - sharedPreferences.getLong("PREF_KEY_COOL_DOWN_DURATION", 0L)) < cooldownDuration * 1000) {
                    adCallback.onAdFinished();
                    return;
                }
            }
            // Unknown placements get frequency 1. A configured frequency of 0 turns the placement
            // off just below.
            int frequency;
            switch (placement) {
                case "wallpaper_card":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getWallpaperCard();
                    break;
                case "ad_icon_click":
                    frequency = RemoteConfigManager.getInstance().getIconInstallConfig(false).getInstallAdInterFreq();
                    break;
                case "icon_card":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getIconCard();
                    break;
                case "icon_success_back":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getIconSuccessBack();
                    break;
                case "cleanup_close":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getCleanupClose();
                    break;
                case "widget_card":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getWidgetCard();
                    break;
                case "cold_start":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getColdStart();
                    break;
                case "cleanup_back":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getCleanupBack();
                    break;
                case "cleanup_process":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getCleanupProcess();
                    break;
                case "back_to_list":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getBackToList();
                    break;
                case "theme_card":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getThemeCard();
                    break;
                case "warm_start":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getWarmStart();
                    break;
                case "controlcenter_card":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getControlCenterCard();
                    break;
                case "widget_install_back":
                    frequency = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFrequency().getUserModel().getWidgetInstallBack();
                    break;
                default:
                    frequency = 1;
                    break;
            }
            if (frequency == 0) {
                String message = TextJoiner.join("needToShowAd ", placement, " false");
                if (DebugFlags.enabled) {
                    Log.v("mx5", message);
                }
                adCallback.onAdFinished();
                return;
            }
            // Skip the ad until the placement's counter reaches the configured frequency.
            String prefKey = AdPlacementCounters.prefKeyFor(placement);
            // A placement with no pref key, or whose key has never been stored, shows the ad
            // without touching its counter.
            if (prefKey == null) {
                String message = TextJoiner.join("needToShowAd ", placement, " true");
                if (DebugFlags.enabled) {
                    Log.v("mx5", message);
                }
            } else if (!AppUtils2.getPrefs(applicationContext).contains(prefKey)) {
                String message = TextJoiner.join("needToShowAd ", placement, " true");
                if (DebugFlags.enabled) {
                    Log.v("mx5", message);
                }
            } else {
                // With frequency 3 and a stored 0, this call saves 1 and skips, and the next saves
                // 2 and skips. The third reaches 3 and shows, and nothing is written on that
                // showing path.
                int count = AppUtils2.getPrefs(applicationContext).getInt(prefKey, 0) + 1;
                if (count < frequency) {
                    AppUtils2.putPrefInt(applicationContext, count, prefKey);
                    String message = "needToShowAd " + placement + " false";
                    if (DebugFlags.enabled) {
                        Log.v("mx5", message);
                    }
                    adCallback.onAdFinished();
                    return;
                }
                String message = TextJoiner.join("needToShowAd ", placement, " true");
                if (DebugFlags.enabled) {
                    Log.v("mx5", message);
                }
            }
        }
        Context appContext = activity.getApplicationContext();
        AdMediationManager adMediationManager = AppServices.getManager(appContext);
        // The action captures every argument, so the same show step can run immediately or be
        // handed to the wait timer.
        final AdHelperAction actionTimeOut = new AdHelperAction(activity, adMediationManager, placement, fromWhere, checkCooldown, adCallback);
        // The config value is in seconds, so 3 becomes 3000 ms; zero or less disables the wait
        // dialog.
        long othersLoadingTimeout = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getOthersLoadingTimeout() * 1000L;
        // The wait dialog is used only when the interstitial is not loaded yet and the placement
        // is not back_to_list; otherwise the action runs at once.
        if (!adMediationManager.interCoordinator.isLoaded() && !Intrinsics.areEqual(placement, "back_to_list") && othersLoadingTimeout > 0L) {
            // Called before a new dialog and timer are stored in AppUtils3's static fields, which
            // are overwritten below.
            AppUtils3.dismissDialogAndTimer();
            // When the activity is finishing or destroyed, nothing is shown, and the method
            // returns without running the action or calling onAdFinished.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                View viewInflate = LayoutInflater.from(activity).inflate(R.layout.dialog_ad_wait_loading, null, false);
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(viewInflate);
                dialog.setCancelable(false);
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent background and a -1 by -1 (MATCH_PARENT) layout make the
                    // translucent dialog cover the whole window.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.clearFlags(2);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setLayout(-1, -1);
                    window.setWindowAnimations(0);
                }
                AppUtils3.dialog = dialog;
                DelayedActionTimer delayedActionTimer = new DelayedActionTimer(othersLoadingTimeout, activity, actionTimeOut);
                delayedActionTimer.start();
                AppUtils3.timer = delayedActionTimer;
            }
            return;
        }
        actionTimeOut.invoke();
    }

    /**
     * Opens the coins screen, asking it to show an ad and passing along the caller's source tag.
     */
    public static void startCoinsActivity(Context context, String fromWhere) {
        Intent intent = new Intent(context, (Class<?>) CoinsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("needShowAd", true);
        intent.putExtra("fromWhere", fromWhere);
        context.startActivity(intent);
    }

    /**
     * Returns the sentinel -9223372036854775807 for the listed exception types and for any cause
     * chain holding reason 2008; every other error gets a delay from the attempt count.
     */
    public static long getBackoffDelay(MultiTypeHolder dataSpec) {
        Throwable cause = (IOException) dataSpec.payload;
        // These errors are not retried.
        if ((cause instanceof ParserException) || (cause instanceof FileNotFoundException) || (cause instanceof WrappedIoException) || (cause instanceof LoaderFailureException)) {
            return -9223372036854775807L;
        }
        // Walks the whole cause chain, so a reason-2008 error wrapped inside another exception
        // still matches.
        for (Throwable th = cause; th != null; th = th.getCause()) {
            if ((th instanceof ReasonException) && ((ReasonException) th).reason == 2008) {
                return -9223372036854775807L;
            }
        }
        // The delay grows by one second per attempt, capped at five: count 1 gives 0 ms, count 3
        // gives 2000 ms and count 8 gives 5000 ms.
        return Math.min((dataSpec.count - 1) * 1000, 5000);
    }

    /**
     * Only these response codes qualify. Option 1 is preferred with 300000 ms, then option 2 with
     * 60000 ms. Any other exception or code, or neither option being available, returns null.
     */
    public static RetrySelection getRetryPolicy(RetryOptions options, MultiTypeHolder dataSpec) {
        IOException exception = (IOException) dataSpec.payload;
        if (exception instanceof ResponseCodeException) {
            int responseCode = ((ResponseCodeException) exception).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (options.isAvailable(1)) {
                    return new RetrySelection(1, 300000L);
                }
                if (options.isAvailable(2)) {
                    return new RetrySelection(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * When bit 2 of the mask is set, placement is null, so showInterstitial skips the cooldown and
     * frequency checks; otherwise the placement is ad_icon_click. Cooldown checking is off here in
     * both cases.
     */
    public static void showIconClickAd$default(Activity activity, String fromWhere, LifecycleListener adCallback, int i) {
        showInterstitial(activity, (i & 2) != 0 ? null : "ad_icon_click", fromWhere, false, adCallback);
    }

    @Override
    public final LoadData build(MultiRoleHolder multiFactory) {
        // Only type 9 gets the simple loader. Every other type wraps the GlideUrl to InputStream
        // model loader.
        switch (this.type) {
            case 9:
                return new DelegatingFetcher(new AppUtils2(8), 0);
            default:
                return new DelegatingFetcher(multiFactory.buildLoader(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class), 2);
        }
    }

    @Override
    public final void bindTask(PlayerEngine instance, PluginHandler job) {
        ExceptionHandler exceptionHandler = (ExceptionHandler) job;
        instance.networkSocket.register(ExecutorPool.DEFAULT, new HandlerTask(exceptionHandler, null, 1));
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object convert(Object v) {
        return v.toString();
    }

    @Override
    public final androidx.media3.datasource.DataSource createDataSource() {
        return new androidx.media3.datasource.FileDataSource();
    }

    @Override
    public final Object create(MediaRequest scope) {
        Object executor = scope.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
        return kotlinx.coroutines.ExecutorsKt.from((Executor) executor);
    }

    @Override
    public final androidx.media3.extractor.text.SubtitleParser createSubtitleDecoder(androidx.media3.common.Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final Object get() {
        ClockSource clock = new ClockSource(23);
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, set);
            map.put(Priority.DEFAULT, defaultConfig);
            if (set != null) {
                PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, set);
                map.put(Priority.HIGHEST, highestConfig);
                if (set != null) {
                    SchedulerFlag[] flags = {SchedulerFlag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleFlags);
                        map.put(Priority.VERY_LOW, veryLowConfig);
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new SchedulerSettings(clock, map);
                        }
                        RuntimeChecks.fail("Not all priorities have been configured");
                        return null;
                    }
                    NullChecks.fail("Null flags");
                    return null;
                }
                NullChecks.fail("Null flags");
                return null;
            }
            NullChecks.fail("Null flags");
            return null;
        }
        NullChecks.fail("Null flags");
        return null;
    }

    @Override
    public final File getFile(CacheKey key) {
        return null;
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    public final PackStorageHelper getRegistry() {
        PackStorageHelper packStorageHelper = registry;
        // The volatile read skips the lock once the field is set. The second read under the lock
        // stops two callers locking the class from both creating a value.
        if (packStorageHelper == null) {
            synchronized (AdHelper.class) {
                packStorageHelper = registry;
                if (packStorageHelper == null) {
                    packStorageHelper = new PackStorageHelper(9);
                    registry = packStorageHelper;
                }
            }
        }
        return packStorageHelper;
    }

    @Override
    public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public final boolean isSecurePlaybackAvc(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    public final ModeDispatcher getMonitor() {
        // Same double-checked lazy creation as getRegistry, here for the monitor.
        ModeDispatcher modeDispatcherInstance = monitor;
        if (modeDispatcherInstance == null) {
            synchronized (AdHelper.class) {
                modeDispatcherInstance = monitor;
                if (modeDispatcherInstance == null) {
                    modeDispatcherInstance = new ModeDispatcher(9);
                    monitor = modeDispatcherInstance;
                }
            }
        }
        return modeDispatcherInstance;
    }

    public final SharedStore getSharedStore() {
        // Same double-checked lazy creation as getRegistry, here for the shared store.
        SharedStore store = sharedStore;
        if (store == null) {
            synchronized (AdHelper.class) {
                store = sharedStore;
                if (store == null) {
                    store = new SharedStore(16);
                    sharedStore = store;
                }
            }
        }
        return store;
    }

    @Override
    public final int getSupportLevel(androidx.media3.common.Format format) {
        return 1;
    }

    /**
     * Level 7 maps to 6; every other input, including negatives, maps to 3.
     */
    public final int mapLevel(int level) {
        if (level == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    public final void prepare() {
    }

    @Override
    public final void put(CacheKey key, ThemeAppMapper writer) {
    }

    public final void release() {
    }

    public final void reset() {
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public final boolean supportsFormat(androidx.media3.common.Format format) {
        return false;
    }
}
