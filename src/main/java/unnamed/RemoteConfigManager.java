/*
 * Reads the app's remote configuration. A single shared manager builds a remote config client
 * through the service locator, registers a map of JSON and boolean defaults on it, and then serves
 * typed settings from it. Each typed getter reads a raw string through getStrValue, falls back to
 * the registered default when that string is "" or "{}", parses it with Gson into a model and
 * keeps the result in a cache field for that model. fetchStateFromRemote runs an asynchronous
 * fetch chain guarded by lock and fetchInProgress; onFetchComplete then calls refreshAll, which
 * rereads every cached model and pushes the mediation order strings into AdMediationManager. Raw
 * reads are logged through logValue when DebugFlags.enabled is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationConfig;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.live.wallpaper.theme.background.launcher.free.model.AIConfig;
import com.live.wallpaper.theme.background.launcher.free.model.AdBadgeController;
import com.live.wallpaper.theme.background.launcher.free.model.AdsUnlockPopupConfig;
import com.live.wallpaper.theme.background.launcher.free.model.BannerAdConfig;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryWhenOpenModel;
import com.live.wallpaper.theme.background.launcher.free.model.CoinsConfig;
import com.live.wallpaper.theme.background.launcher.free.model.HolidayConfig;
import com.live.wallpaper.theme.background.launcher.free.model.ThemeRecommConfig;
import com.live.wallpaper.theme.background.launcher.free.model.DemandConfig;
import com.live.wallpaper.theme.background.launcher.free.model.IconInstallConfig;
import com.live.wallpaper.theme.background.launcher.free.model.InterAdStrategyConfig;
import com.live.wallpaper.theme.background.launcher.free.model.ListTopFeatureConfig;
import com.live.wallpaper.theme.background.launcher.free.model.NativeAdConfig;
import com.live.wallpaper.theme.background.launcher.free.model.RateConfig;
import com.live.wallpaper.theme.background.launcher.free.model.SearchConfig;
import com.live.wallpaper.theme.background.launcher.free.model.SearchResourcesRouterResponse;
import com.live.wallpaper.theme.background.launcher.free.model.ShopItemsListConfig;
import com.live.wallpaper.theme.background.launcher.free.model.SubscribePageConfig;
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallDisplayOrderConfig;
import com.themekit.widgets.themes.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one client, one defaults map and one cache field per parsed model. getInstance creates the
 * shared object. A getter called with refresh=true, or a completed fetch, replaces the cached
 * models.
 */
public final class RemoteConfigManager {
    // ── Singleton ─────────────────────────────────────────────────────────────
    public static RemoteConfigManager instance;
    public static WeakReference instanceRef;

    /**
     * Passed to every AppContextHolder.get call in this class to obtain the Context used for
     * resources, shared preferences and the ad SDK.
     */
    public static final TrackKind contextHolder = new TrackKind(15);
    /** Posted TRUE when a fetch ends, whether it succeeded or not. */
    public static final MutableLiveData fetchCompleted = new MutableLiveData();
    public static final MutableStateFlow initialized = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    // Интервал кеширования (сек)
    public static final long cacheInterval = 86_400L;

    // ── Defaults из R.string.* ────────────────────────────────────────────────
    public static final String fbs2sLogic = AppContextHolder.get(contextHolder)
            .getString(R.string.fbs2s_logic);
    /**
     * These resource strings are read once during class initialization, so a Context must be
     * obtainable through AppContextHolder before the class is first touched. The constructor then
     * copies them into defaults under the android_mediation_*, android_admob_pip_ad,
     * android_fbs2s_logic and android_interstitial_ad_strategy keys.
     */
    public static final String bannerOrderAndType = AppContextHolder.get(contextHolder)
            .getString(R.string.mediation_banner_order_and_type);
    public static final String mediumBannerOrder = AppContextHolder.get(contextHolder)
            .getString(R.string.mediation_medium_banner_order);
    public static final String pipAd = AppContextHolder.get(contextHolder)
            .getString(R.string.mediation_pip_ad);
    public static final String rewardKey = AppContextHolder.get(contextHolder)
            .getString(R.string.mediation_reward);
    public static final String interKey = AppContextHolder.get(contextHolder)
            .getString(R.string.mediation_inter);
    public static final String interstitialAdStrategy = AppContextHolder.get(contextHolder)
            .getString(R.string.interstitial_ad_strategy);

    /**
     * Wall-clock milliseconds of the last successful fetch, set in onFetchComplete; it stays 0
     * until a fetch succeeds.
     */
    public long timestamp;
    /**
     * Volatile so that readers on other threads see the current value. The check-and-set in
     * fetchStateFromRemote and the clear in onFetchComplete still go through lock.
     */
    public volatile boolean fetchInProgress;
    /**
     * Parsed-model caches, one per getter below. Each is null until its getter first parses and
     * stores a value. A getter called with refresh=false returns the cached object whenever it is
     * non-null.
     */
    public CategoryWhenOpenModel categoryWhenOpenCache;
    public DemandConfig demandCache;
    public RateConfig rateCache;
    public BannerAdConfig bannerCache;
    public NativeAdConfig nativeCache;
    public SubscribePageConfig subscribeCache;
    public InterAdStrategyConfig interCache;
    public CoinsConfig coinsCache;
    public IconInstallConfig iconInstallCache;
    public AdBadgeController adBadgeCache;
    public SearchConfig searchCache;
    public SearchResourcesRouterResponse searchRouterCache;
    public ThemeInstallDisplayOrderConfig themeInstallCache;
    public ShopItemsListConfig shopItemsCache;
    public ListTopFeatureConfig listTopFeatureCache;
    /**
     * Monitor for fetchInProgress only; the cache fields are written without it.
     */
    public final Object lock = new Object();
    /**
     * Maps each key to its default value, holding Strings (mostly JSON) and Booleans. It is handed
     * to the client in the constructor and also read directly by the getters, which cast their
     * entries to String, so a key read as JSON must keep a String default.
     */
    public final HashMap defaults = new HashMap<>();
    public final HashMap extraValues = new HashMap<>();
    /**
     * Stays null when the provider returns no client. In that case fetchStateFromRemote returns
     * early, getValue and getStrValue return defaults, and the constructor does not register the
     * defaults map.
     */
    public RemoteConfigClient firebaseRemoteConfig;

    /**
     * Builds the client, prepares fetch settings with a minimum interval, and registers the
     * defaults map with the client. getInstance runs it once for the shared object.
     */
    public RemoteConfigManager() {
        if (firebaseRemoteConfig == null) {
            // The locator is initialized with the application context before the provider is
            // looked up, because ServiceLocator.getInstance is called immediately afterwards.
            ServiceLocator.init(AppContextHolder.get(contextHolder));
            ServiceLocator locator = ServiceLocator.getInstance();
            firebaseRemoteConfig = ((RemoteConfigProvider) locator.get(RemoteConfigProvider.class))
                    .getRemoteConfig();

            String initMessage = "init: appId=com.themekit.widgets.themes" + ", cacheInterval=" + cacheInterval
                    + ", remoteConfigReady=" + (firebaseRemoteConfig != null);
            if (DebugFlags.enabled) {
                Log.d("FirebaseRemoteConfigManager", initMessage);
            }

            // Минимальный интервал между загрузками берётся из cacheInterval (сек)
            FetchSettingsBuilder fetchSettingsBuilder = new FetchSettingsBuilder(0);
            // This 43,200-second value is replaced just below by cacheInterval once that passes
            // the non-negative check, so the settings end up with 86,400 seconds.
            fetchSettingsBuilder.minimumFetchInterval = 43_200L;
            // cacheInterval is the constant 86,400, so this branch is not taken; a negative value
            // would go to ExceptionUtils.throwIllegalArgument with a message built from the value.
            if (cacheInterval < 0L) {
                ExceptionUtils.throwIllegalArgument(StringHelper.concat(cacheInterval,
                        "Minimum interval between fetches has to be a non-negative number. ",
                        " is an invalid argument"));
                throw null;
            }
            fetchSettingsBuilder.minimumFetchInterval = cacheInterval;
            // A second builder receives the chosen interval, and this second builder is the object
            // passed to setConfigSettingsAsync.
            FetchSettingsBuilder fetchBuilder2 = new FetchSettingsBuilder(0);
            fetchBuilder2.minimumFetchInterval = fetchSettingsBuilder.minimumFetchInterval;
            // Defaults are registered only when a client exists; without one the map stays empty.
            if (firebaseRemoteConfig != null) {
                defaults.put("android_filter_sensitive_theme", "0");
                // Routing table read by getSearchResourcesRouter. It is a list of entries, each
                // pairing a resourceType (Theme, Widget, Wallpaper, Icon, ControlCenter, AI,
                // DiyLive) with the search words, in several languages, that route to that type.
                defaults.put(
                        "android_search_resources_router",
                        /*language=JSON*/"{\n  \"searchResourcesRouter\": [\n    {\n      \"resourceType\": \"Theme\",\n      \"words\": [\n        \"theme\",\n        \"tema\",\n        \"temas\",\n        \"Thema\",\n        \"Themen\",\n        \"th\u00e8me\",\n        \"th\u00e8mes\",\n        \"\u30c6\u30fc\u30de\",\n        \"\ud14c\ub9c8\",\n        \"\ud14c\ub9c8\ub4e4\",\n        \"\u0633\u0645\u0629\",\n        \"\u0633\u0645\u0627\u062a\",\n        \"\u0e18\u0e35\u0e21\",\n        \"temalar\",\n        \"teman\",\n        \"\u4e3b\u9898\",\n        \"\u4e3b\u984c\",\n        \"theme\",\n        \"themes\"\n      ]\n    },\n    {\n      \"resourceType\": \"Widget\",\n      \"words\": [\n        \"widget\",\n        \"widgets\",\n        \"\u30a6\u30a3\u30b8\u30a7\u30c3\u30c8\",\n        \"\uc704\uc82f\",\n        \"\uc704\uc82f\ub4e4\",\n        \"\u0623\u062f\u0627\u0629\",\n        \"\u0623\u062f\u0648\u0627\u062a\",\n        \"\u0e27\u0e34\u0e14\u0e40\u0e08\u0e47\u0e15\",\n        \"widgetler\",\n        \"\u5c0f\u7ec4\u4ef6\",\n        \"\u5c0f\u5de5\u5177\"\n      ]\n    },\n    {\n      \"resourceType\": \"Wallpaper\",\n      \"words\": [\n        \"fondo de pantalla\",\n        \"fondos de pantalla\",\n        \"en vivo\",\n        \"fondo de pantalla en vivo\",\n        \"fondos de pantalla en vivo\",\n        \"cartel de contacto\",\n        \"carrusel de fotos\",\n        \"carrusel\",\n        \"Hintergrundbild\",\n        \"Hintergrundbilder\",\n        \"live\",\n        \"Live-Hintergrund\",\n        \"Live-Hintergr\u00fcnde\",\n        \"Kontaktposter\",\n        \"Fotowechsel\",\n        \"Wechsel\",\n        \"fond d\u2019\u00e9cran\",\n        \"fonds d\u2019\u00e9cran\",\n        \"en direct\",\n        \"fond d\u2019\u00e9cran en direct\",\n        \"fonds d\u2019\u00e9cran en direct\",\n        \"affiche de contact\",\n        \"lecture al\u00e9atoire de photos\",\n        \"al\u00e9atoire\",\n        \"\u58c1\u7d19\",\n        \"\u30e9\u30a4\u30d6\",\n        \"\u30e9\u30a4\u30d6\u58c1\u7d19\",\n        \"\u9023\u7d61\u5148\u30dd\u30b9\u30bf\u30fc\",\n        \"\u5199\u771f\u30b7\u30e3\u30c3\u30d5\u30eb\",\n        \"\u30b7\u30e3\u30c3\u30d5\u30eb\",\n        \"\ubc30\uacbd\ud654\uba74\",\n        \"\ubc30\uacbd\ud654\uba74\ub4e4\",\n        \"\ub77c\uc774\ube0c\",\n        \"\ub77c\uc774\ube0c \ubc30\uacbd\ud654\uba74\",\n        \"\ub77c\uc774\ube0c \ubc30\uacbd\ud654\uba74\ub4e4\",\n        \"\uc5f0\ub77d\ucc98 \ud3ec\uc2a4\ud130\",\n        \"\uc0ac\uc9c4 \uc154\ud50c\",\n        \"\uc154\ud50c\",\n        \"\u062e\u0644\u0641\u064a\u0629\",\n        \"\u062e\u0644\u0641\u064a\u0627\u062a\",\n        \"\u062d\u064a\",\n        \"\u062e\u0644\u0641\u064a\u0629 \u062d\u064a\u0629\",\n        \"\u062e\u0644\u0641\u064a\u0627\u062a \u062d\u064a\u0629\",\n        \"\u0645\u0644\u0635\u0642 \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644\",\n        \"\u062a\u0628\u062f\u064a\u0644 \u0627\u0644\u0635\u0648\u0631\",\n        \"\u062a\u0628\u062f\u064a\u0644\",\n        \"kertas dinding\",\n        \"langsung\",\n        \"kertas dinding langsung\",\n        \"poster kenalan\",\n        \"putaran foto\",\n        \"putaran\",\n        \"papel de parede\",\n        \"pap\u00e9is de parede\",\n        \"ao vivo\",\n        \"papel de parede ao vivo\",\n        \"pap\u00e9is de parede ao vivo\",\n        \"cartaz de contato\",\n        \"embaralhar fotos\",\n        \"embaralhar\",\n        \"\u0e27\u0e2d\u0e25\u0e40\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c\",\n        \"\u0e44\u0e25\u0e1f\u0e4c\",\n        \"\u0e27\u0e2d\u0e25\u0e40\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c\u0e44\u0e25\u0e1f\u0e4c\",\n        \"\u0e42\u0e1b\u0e2a\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e23\u0e32\u0e22\u0e0a\u0e37\u0e48\u0e2d\",\n        \"\u0e2a\u0e38\u0e48\u0e21\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\",\n        \"\u0e2a\u0e38\u0e48\u0e21\",\n        \"duvar ka\u011f\u0131d\u0131\",\n        \"duvar ka\u011f\u0131tlar\u0131\",\n        \"canl\u0131\",\n        \"canl\u0131 duvar ka\u011f\u0131d\u0131\",\n        \"canl\u0131 duvar ka\u011f\u0131tlar\u0131\",\n        \"ki\u015fi posteri\",\n        \"foto\u011fraf kar\u0131\u015ft\u0131rma\",\n        \"kar\u0131\u015ft\u0131rma\",\n        \"bakgrundsbild\",\n        \"bakgrundsbilder\",\n        \"live-bakgrund\",\n        \"live-bakgrunder\",\n        \"fotoblandning\",\n        \"blandning\",\n        \"\u58c1\u7eb8\",\n        \"\u52a8\u6001\",\n        \"\u52a8\u6001\u58c1\u7eb8\",\n        \"\u8054\u7cfb\u4eba\u6d77\u62a5\",\n        \"\u7167\u7247\u8f6e\u64ad\",\n        \"\u8f6e\u64ad\",\n        \"\u52d5\u614b\",\n        \"\u52d5\u614b\u58c1\u7d19\",\n        \"\u806f\u7d61\u4eba\u6d77\u5831\",\n        \"\u7167\u7247\u8f2a\u64ad\",\n        \"\u8f2a\u64ad\",\n        \"wallpaper\",\n        \"wallpapers\",\n        \"live\",\n        \"live wallpaper\",\n        \"live wallpapers\",\n        \"contact poster\",\n        \"photo shuffle\",\n        \"shuffle\"\n      ]\n    },\n    {\n      \"resourceType\": \"Icon\",\n      \"words\": [\n        \"icono\",\n        \"iconos\",\n        \"Symbol\",\n        \"Symbole\",\n        \"ic\u00f4ne\",\n        \"ic\u00f4nes\",\n        \"\u30a2\u30a4\u30b3\u30f3\",\n        \"\uc544\uc774\ucf58\",\n        \"\uc544\uc774\ucf58\ub4e4\",\n        \"\u0623\u064a\u0642\u0648\u0646\u0629\",\n        \"\u0623\u064a\u0642\u0648\u0646\u0627\u062a\",\n        \"ikon\",\n        \"\u00edcone\",\n        \"\u00edcones\",\n        \"\u0e44\u0e2d\u0e04\u0e2d\u0e19\",\n        \"simge\",\n        \"simgeler\",\n        \"ikoner\",\n        \"\u56fe\u6807\",\n        \"\u5716\u6a19\",\n        \"icon\",\n        \"icons\"\n      ]\n    },\n    {\n      \"resourceType\": \"ControlCenter\",\n      \"words\": [\n        \"centro de control\",\n        \"control\",\n        \"paquete de control\",\n        \"Kontrollzentrum\",\n        \"Steuerung\",\n        \"Steuerungspaket\",\n        \"centre de contr\u00f4le\",\n        \"contr\u00f4le\",\n        \"pack de contr\u00f4le\",\n        \"\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30bb\u30f3\u30bf\u30fc\",\n        \"\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\",\n        \"\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30d1\u30c3\u30af\",\n        \"\uc81c\uc5b4 \uc13c\ud130\",\n        \"\uc81c\uc5b4\",\n        \"\uc81c\uc5b4 \ud329\",\n        \"\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u062d\u0643\u0645\",\n        \"\u062a\u062d\u0643\u0645\",\n        \"\u062d\u0632\u0645\u0629 \u0627\u0644\u062a\u062d\u0643\u0645\",\n        \"pusat kawalan\",\n        \"kawalan\",\n        \"pakej kawalan\",\n        \"central de controle\",\n        \"controle\",\n        \"pacote de controle\",\n        \"\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e04\u0e27\u0e1a\u0e04\u0e38\u0e21\",\n        \"\u0e04\u0e27\u0e1a\u0e04\u0e38\u0e21\",\n        \"\u0e41\u0e1e\u0e47\u0e04\u0e04\u0e27\u0e1a\u0e04\u0e38\u0e21\",\n        \"denetim merkezi\",\n        \"denetim\",\n        \"denetim paketi\",\n        \"kontrollcenter\",\n        \"kontroll\",\n        \"kontrollpaket\",\n        \"\u63a7\u5236\u4e2d\u5fc3\",\n        \"\u63a7\u5236\",\n        \"\u63a7\u5236\u5305\",\n        \"control center\",\n        \"control\",\n        \"control pack\"\n      ]\n    },\n    {\n      \"resourceType\": \"AI\",\n      \"words\": [\n        \"IA\",\n        \"KI\",\n        \"AI\",\n        \"\u0630\u0643\u0627\u0621 \u0627\u0635\u0637\u0646\u0627\u0639\u064a\"\n      ]\n    },\n    {\n      \"resourceType\": \"DiyLive\",\n      \"words\": [\n        \"fondo de pantalla en vivo DIY\",\n        \"DIY-Live-Hintergrund\",\n        \"fond d'\u00e9cran en direct DIY\",\n        \"DIY\u30e9\u30a4\u30d6\u58c1\u7d19\",\n        \"DIY \ub77c\uc774\ube0c \ubc30\uacbd\ud654\uba74\",\n        \"\u062e\u0644\u0641\u064a\u0629 \u062d\u064a\u0629 DIY\",\n        \"kertas dinding langsung DIY\",\n        \"papel de parede ao vivo DIY\",\n        \"\u0e27\u0e2d\u0e25\u0e40\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c\u0e44\u0e25\u0e1f\u0e4c DIY\",\n        \"DIY canl\u0131 duvar ka\u011f\u0131d\u0131\",\n        \"DIY-livebakgrund\",\n        \"DIY\u52a8\u6001\u58c1\u7eb8\",\n        \"DIY\u52d5\u614b\u58c1\u7d19\",\n        \"diy live wallpaper\"\n      ]\n    }\n  ]\n}"
                );
                // Default order of search categories for getSearchConfig: Theme, Wallpaper,
                // Widget, Icon.
                defaults.put(
                        "android_search_category",
                        "{\n    \"search_category\": [\n        \"Theme\",\n        \"Wallpaper\",\n        \"Widget\",\n        \"Icon\"\n    ]\n}"
                );
                // Registered as Boolean objects. getValue renders such an entry as "true" or
                // "false" through String.valueOf.
                defaults.put("android_ads_unlock_popup", Boolean.TRUE);
                // JSON default for getAdsUnlockPopupConfig, which passes the resolved string to
                // AdsUnlockPopupConfig.Companion.fromRemote instead of parsing it with Gson.
                defaults.put("android_retain_popup", /*language=JSON*/ "{\"leave_from_coin\":1,\"unlock_once\":1}");
                defaults.put("android_list_three_column_display", Boolean.FALSE);
                // The concatenation yields an object with theme_list_clickcount_5 set to 1 and
                // theme_list_clickcount_10 set to 2; getDemandConfig parses it into DemandConfig.
                defaults.put(
                        "android_content_demand_popup",
                        /*language=JSON*/ "{\n" +
                                (((" \"theme_list_clickcount_5\": 1,\n") + "\"theme_list_clickcount_10\": 2\n") +
                                        "}")
                );
                // Rating-guide triggers for getRateConfig, each set to 1 by default.
                defaults.put(
                        "android_rating_guide_popup",
                        /*language=JSON*/ "{\"save_success\":1,\"like\":1,\"first_card_click\":1," +
                                "\"gift_coin_get\":1,\"banner_vip_exit\":1,\"search_history_click\":1,\"rate_us\":1}"
                );
                // Banner switches for getBannerAdConfig: every page is 1 except main_page, which
                // is 0.
                defaults.put(
                        "android_banner_ad_switch",
                        /*language=JSON*/ "{\n" +
                                "  \"main_page\": 0,\n" + "  \"ai_page\": 1,\n" + "  \"my_ai\": 1,\n" + "  \"my_theme\": 1,\n" + "  \"my_diy_widget\": 1,\n" + "  \"my_icon\": 1,\n" + "  \"my_widget\": 1,\n" + "  \"search\": 1,\n" + "  \"widget_diy\": 1,\n" + "  \"specific_resource\": 1,\n" + "  \"favorites\": 1,\n" + "  \"favorites_details\": 1,\n" + "  \"search_source_list\": 1,\n" + "  \"mine\": 1\n" + "}"
                );
                // Native ad switches for getNativeAdConfig, all set to 1 by default.
                defaults.put(
                        "android_native_ad_switch",
                        /*language=JSON*/ "{\n" +
                                "  \"wallpaper_install\": 1,\n" + "  \"control_install\": 1,\n" + "  \"control_download\": 1,\n" + "  \"control_diy_preview\": 1,\n" + "  \"live_install\": 1,\n" + "  \"wallpaper_finish_pager\": 1,\n" + "  \"theme_install\": 1,\n" + "  \"icon_install\": 1,\n" + "  \"theme_preview\": 1,\n" + "  \"coin\": 1,\n" + "  \"help\": 1,\n" + "  \"guide\": 1,\n" + "  \"clean_done_page\": 1,\n" + "  \"cleanup_home\": 1,\n" + "  \"cleanup_list\": 1,\n" + "  \"cleanup_battery\": 1,\n" + "  \"cleanup_compress\": 1,\n" + "  \"apply_control_success_dialog\": 1,\n" + "  \"apply_status_bar_success_dialog\": 1,\n" + "  \"set_wallpaper_dialog\": 1,\n" + "  \"widget_install\": 1,\n" + "  \"status_bar_install\": 1,\n" + "  \"widget_edit\": 1,\n" + "  \"widget_install_dialog\": 1,\n" + "  \"diy_unlock\": 1,\n" + "  \"success_icon_install\": 1\n" + "}"
                );
                // Parsed by getSubscribePageConfig. The leading spaces are whitespace that Gson
                // skips, and both show types default to 0.
                defaults.put(
                        "android_subscribe_page",
                        /*language=JSON*/ "  {\n" +
                                (((("    \"subscribe_show_type_first_open\": 0,\n" +
                                        "    \"subscribe_show_type_others\": 0\n" +
                                        "  }")))));
                defaults.put("android_ban_screenshot", Boolean.TRUE);
                // Coin settings for getCoinsConfig: 240 starting coins, earn amounts per source on
                // the coins page (daily 45, video 50, facebook and discord 65, share 10), and a
                // price per resource type ranging from 50 for diy_widget to 500 for theme, icon
                // and diy_icon.
                defaults.put(
                        "android_coins_amount",
                        /*language=JSON*/ "{\n" +
                                "    \"default_coins\": 240,\n" +
                                "    \"coins_page\": {\n" +
                                "        \"daily\": 45,\n" +
                                "        \"video\": 50,\n" +
                                "        \"facebook\": 65,\n" +
                                "        \"discord\": 65,\n" +
                                "        \"share\": 10\n" +
                                "    },\n" +
                                "    \"resource_price\": {\n" +
                                "        \"theme\": 500,\n" +
                                "        \"widget\": 200,\n" +
                                "        \"icon\": 500,\n" +
                                "        \"wallpaper\": 200,\n" +
                                "        \"control\": 200,\n" +
                                "        \"diy_widget\": 50,\n" +
                                "        \"diy_icon\": 500,\n" +
                                "        \"status_bar\": 100\n" +
                                "    }\n" +
                                "}"
                );

                defaults.put("android_interstitial_ad_strategy", interstitialAdStrategy);
                defaults.put("android_admin_password", "111111");
                // AI settings for getAIConfig and refreshAll, split into new_user and old_user
                // blocks. The two blocks differ only in their ad counts: 1 then 2 for new users,
                // against 2 then 4 for old users.
                defaults.put(
                        "android_ai_switch", /*language=JSON*/ "{\n" +
                                "    \"new_user\": {\n" +
                                "        \"ai_control\": false,\n" +
                                "        \"unlock_ad_number_first\": 1,\n" +
                                "        \"unlock_ad_number\": 2,\n" +
                                "        \"unlock_with_coin_when\": 3,\n" +
                                "        \"unlock_coin_number\": 500,\n" +
                                "        \"daily_create_limit\": 8,\n" +
                                "        \"vip_create_limit\": 8\n" +
                                "    },\n" +
                                "    \"old_user\": {\n" +
                                "        \"ai_control\": false,\n" +
                                "        \"unlock_ad_number_first\": 2,\n" +
                                "        \"unlock_ad_number\": 4,\n" +
                                "        \"unlock_with_coin_when\": 3,\n" +
                                "        \"unlock_coin_number\": 500,\n" +
                                "        \"daily_create_limit\": 8,\n" +
                                "        \"vip_create_limit\": 8 \n" +
                                "    }\n" +
                                "}\n"
                );
                // Icon install settings for getIconInstallConfig; only singleicon_unlockbadge is
                // true.
                defaults.put(
                        "android_icon_install_config",
                        /*language=JSON*/ "{\n" +
                                ("  \"singleicon_unlocktext\": false,\n" +
                                        "  \"singleicon_unlockbadge\": true,\n" +
                                        "  \"singleicon_first_free\": false,\n" +
                                        "  \"singleicon_install_ad_interfreq\": 0\n" +
                                        "}")
                );
                defaults.put("android_hide_downloaded_theme", Boolean.FALSE);
                // Both this switch and android_category_when_open default to off, but only the
                // latter has a getter here, getCategoryWhenOpen.
                defaults.put("android_tab_when_open", /*language=JSON*/ "{\n  \"switch\": \"off\"\n}");
                defaults.put("android_appupdate_remind", Boolean.FALSE);
                defaults.put(
                        "android_category_when_open", /*language=JSON*/ "{\n" +
                                ("  \"switch\": \"off\"\n" +
                                        "}")
                );

                // These mediation defaults come from the resource strings read at class load, so
                // their content is set by resources, not by this class. The getMediation* getters
                // and getPipAdConfig fall back to these entries.
                defaults.put("android_mediation_banner_order_and_type", bannerOrderAndType);
                defaults.put("android_mediation_medium_banner_order", mediumBannerOrder);
                defaults.put("android_mediation_reward", rewardKey);
                defaults.put("android_mediation_inter", interKey);
                defaults.put("android_admob_pip_ad", pipAd);

                defaults.put("android_fbs2s_logic", fbs2sLogic);

                defaults.put("android_vip_badge_show", Boolean.FALSE);
                // Ad badge flags for getAdBadgeController. The nested parentheses only group the
                // concatenations and do not change the resulting JSON.
                defaults.put(
                        "android_ad_badge_level", /*language=JSON*/ "{\n" +
                                (((((("  \"main_reward_popup\": false,\n" +
                                        "  \"popup_ad_badge\": true,\n") +
                                        "  \"install_ad_badge\": false,\n") +
                                        "  \"medium_btn_bottom\": true,\n") +
                                        "  \"coin_ad_badge\": true\n") +
                                        "}"))
                );
                // Install display order for getThemeInstallDisplayOrderConfig. It has one order
                // map for theme and a larger one for big_theme, which adds live_wallpaper and
                // control_center.
                defaults.put(
                        "android_theme_install_display_order", /*language=JSON*/ "{\n" +
                                "    \"theme\": {\n" +
                                "        \"default\": 1,\n" +
                                "        \"wallpaper\": 0,\n" +
                                "        \"icon\": 1,\n" +
                                "        \"widget\": 2\n" +
                                "    },\n" +
                                "    \"big_theme\": {\n" +
                                "        \"default\": 2,\n" +
                                "        \"live_wallpaper\": 0,\n" +
                                "        \"wallpaper\": 1,\n" +
                                "        \"icon\": 2,\n" +
                                "        \"widget\": 3,\n" +
                                "        \"control_center\": 4\n" +
                                "    }\n" +
                                "}"
                );
                // Product ids for getShopItemsListConfig: two coin packs by default.
                defaults.put(
                        "android_shop_items_list",
                        /*language=JSON*/ "{\n" +
                                "  \"active_productid\": [\n" +
                                "    \"1000_coins\",\n" +
                                "    \"2800_coins\"\n" +
                                "  ]\n" +
                                "}"
                );

                defaults.put("android_watermark_unlock", Boolean.FALSE);
                // Feature entries for getListTopFeatureConfig. By default only the theme list has
                // entries; the other four lists are empty arrays.
                defaults.put(
                        "android_list_feature_entry_config",
                        /*language=JSON*/ "{\n" +
                                (("  \"theme_top_feature_config\": [\n" +
                                        "    \"diywidget\",\n" +
                                        "    \"diyicon\",\n" +
                                        "    \"diycontrol\",\n") +
                                        "    \"xlwidget\",\n" +
                                        "    \"statusbar\"\n" +
                                        "  ],\n") +
                                        "  \"wallpaper_top_feature_config\": [],\n" +
                                        "  \"widget_top_feature_config\": [],\n" +
                                        "  \"icon_top_feature_config\": [],\n" +
                                        "  \"control_top_feature_config\": []\n" +
                                        "}"
                );

                try {
                    RemoteConfigClient client = firebaseRemoteConfig;
                    // Settings are applied before the defaults. Both calls sit inside the try, so
                    // an exception from either one is logged and ends the constructor without
                    // being rethrown.
                    client.setConfigSettingsAsync(fetchBuilder2);
                    client.setDefaults(defaults);

                    String sizeMessage = "init: defaultsSize=" + defaults.size();
                    if (DebugFlags.enabled) {
                        Log.d("FirebaseRemoteConfigManager", sizeMessage);
                        return;
                    }
                } catch (Exception e) {
                    // On failure the error is logged and printed. The manager keeps its client
                    // even though the defaults may not have been registered with it.
                    String failMessage = LogUtils.appendThrowable(e, new StringBuilder("init: failed="));
                    if (DebugFlags.enabled) {
                        Log.d("FirebaseRemoteConfigManager", failMessage);
                    }
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Double-checked creation: the unlocked read skips the monitor once instance is set, and the
     * second null check inside the monitor stops two racing threads from each building a manager.
     */
    public static RemoteConfigManager getInstance() {
        RemoteConfigManager current = instance;
        if (current == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
                current = instance;
            }
        }
        return current;
    }

    /**
     * Measures time since install as reported by MediaUtils.getInstallTime(), not time since a
     * fetch. It returns true while fewer than 24 hours have passed.
     */
    public static boolean isRecentlyFetched() {
        long now = System.currentTimeMillis();

        // Dividing milliseconds by 3,600,000 gives hours. For an install 10 hours ago the
        // difference is 36,000,000 ms, so hoursPassed is 10.0 and the method returns true; 30
        // hours gives 30.0 and false.
        double hoursPassed = (double) (now - MediaUtils.getInstallTime()) / (60 * 60_000L);
        return (double) 24 > hoursPassed;
    }

    /**
     * Starts one asynchronous fetch and returns at once; the result arrives in onFetchComplete. A
     * call made while a fetch is running, or when there is no client, returns without doing
     * anything.
     */
    public final void fetchStateFromRemote() {
        if (firebaseRemoteConfig == null) {
            if (DebugFlags.enabled) {
                Log.d("FirebaseRemoteConfigManager", "fetchStateFromRemote: skip, firebaseRemoteConfig is null");
            }
            return;
        }

        // The check and the set happen under one lock so two threads cannot both start a fetch.
        // Nothing in this method clears the flag; onFetchComplete does when the fetch ends. Until
        // then every later call returns at the skip branch.
        synchronized (lock) {
            if (fetchInProgress) {
                if (DebugFlags.enabled) {
                    Log.d("FirebaseRemoteConfigManager", "fetchStateFromRemote: skip, fetch in progress");
                }
                return;
            }
            fetchInProgress = true;
        }

        if (DebugFlags.enabled) {
            Log.d("FirebaseRemoteConfigManager", "fetchStateFromRemote: start");
        }

        // The fetch chain is built from the client's fetch handler in this order: the installation
        // id task, then FetchContinuation on the handler's executor, then TaskAdapter(13) on the
        // direct executor, then ActivateContinuation on the client's executor, with
        // onFetchComplete at the end.
        RemoteConfigClient client = firebaseRemoteConfig;
        ConfigFetchHandler fetchHandler = client.fetchHandler;
        // The minimum interval is read from the handler's stored metadata, falling back to 43,200
        // seconds when none is stored, and is handed to FetchContinuation.
        long minimumFetchInterval = ((ConfigMetadataStore) fetchHandler.metadata).preferences
                .getLong("minimum_fetch_interval_in_seconds", 43200L);
        // The custom headers are copied into a new map, so adding the fetch-type header does not
        // alter the handler's own map.
        HashMap headers = new HashMap<>((Map) fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        ((InstallationsSource) fetchHandler.installations).getIdTask()
                .continueWithTask((Executor) fetchHandler.executor,
                        new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(DirectExecutor.INSTANCE, new TaskAdapter(13))
                .onSuccessTask(client.executor, new ActivateContinuation(client))
                .addOnCompleteListener(this::onFetchComplete);
    }

    /**
     * The end of a fetch, success or not: a success moves the timestamp and rereads every config;
     * fetchCompleted is posted either way, and the in-progress flag is cleared on every exit.
     */
    final void onFetchComplete(com.google.android.gms.tasks.Task task) {
        try {
            if (task.isSuccessful()) {
                timestamp = System.currentTimeMillis();
                refreshAll(this);
            }
            // postValue is used because the completion listener may run off the main thread. When
            // the fetch succeeded, observers receive TRUE only after refreshAll has returned.
            fetchCompleted.postValue(Boolean.TRUE);
        } finally {
            // The finally block clears the flag even if refreshAll or postValue throws, so a
            // failed refresh does not block every later fetchStateFromRemote call.
            synchronized (lock) {
                fetchInProgress = false;
            }
        }
    }

    /**
     * Returns the raw string for key, taking its default from the defaults map. Otherwise it
     * follows the same selection as getStrValue and logs under the getValue tag.
     */
    public final String getValue(String key) {
        // String.valueOf turns a missing map entry into the four-character string "null" and a
        // Boolean default into "true" or "false", so this default is never a Java null.
        String defaultValue = String.valueOf(defaults.get(key));
        String value = null;
        RemoteConfigClient client = firebaseRemoteConfig;
        RemoteConfigValue mediaSource = client != null ? client.getValue(key) : null;
        // source is null when there is no client or no value object. The labels in logValue map 0
        // to static, 1 to default and 2 to remote.
        Integer source = mediaSource != null ? mediaSource.source : null;

        String finalValue;

        // A non-null result here takes priority over the client's string whenever the client
        // branch is chosen below.
        String localValue = (String) ContinuationHelper.resolve(key, StringValueRules.INSTANCE);
        String miscCurrent = null;
        Context context = AppContextHolder.get(contextHolder);
        String prefKey = "prefFirebaseForceValue_".concat(key);

        // The force-value preference is read only to fill the miscPref field of the log line; it
        // never changes the returned value.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);

        if (prefs.contains(prefKey)) {
            Context forceContext = AppContextHolder.get(contextHolder);
            String forceKey = "prefFirebaseForceValue_".concat(key);
            SharedPreferences forcePrefs = forceContext.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);

            miscCurrent = forcePrefs.getString(forceKey, "");
        }

        // Only a source of 0 (logged as static) selects the default; null, 1, 2 or any other
        // source goes through the client. Example: source 2 with no local value returns
        // client.getString(key), while source 0 returns the map default even when a local value
        // exists.
        if (client != null && (source == null || source != 0)) {
            finalValue = (localValue != null) ? localValue : client.getString(key);
        } else {
            finalValue = defaultValue;
        }

        // The client's string is read again for the log; with no client, the null placeholder is
        // logged instead.
        logValue(
                "getValue", key, source,
                localValue, miscCurrent,
                client != null ? client.getString(key) : value,
                defaultValue, finalValue
        );
        return finalValue;
    }

    /**
     * Uses the same selection as getStrValue, for booleans: the local value first, then
     * client.getBoolean, and the caller's default only when there is no client or the source is 0.
     * No force-value preference is read, so miscPref is always logged as null.
     */
    public final boolean getBoolValue(String key, boolean defaultValue) {
        Boolean noRemoteValue = null;
        RemoteConfigClient client = firebaseRemoteConfig;
        Integer source = (client != null) ? client.getValue(key).source : null;

        Boolean localValue = (Boolean) ContinuationHelper.resolve(key, BoolValueRules.INSTANCE);

        boolean finalValue;
        // Example: with a client present, source 0 and a caller default of false, the method
        // returns false regardless of any local value.
        if (client != null && (source == null || source != 0)) {
            finalValue = (localValue != null) ? localValue : client.getBoolean(key);
        } else {
            finalValue = defaultValue;
        }

        logValue(
                "getBoolValue", key, source,
                localValue, null,
                (client != null) ? Boolean.valueOf(client.getBoolean(key)) : noRemoteValue,
                defaultValue, finalValue
        );

        return finalValue;
    }

    /**
     * The raw-string read that every typed getter here relies on. The caller supplies the default,
     * which is returned only when there is no client or the value's source is 0.
     */
    public final String getStrValue(String key, String defaultValue) {
        String value = null;
        RemoteConfigClient client = firebaseRemoteConfig;
        RemoteConfigValue mediaSource = client != null ? client.getValue(key) : null;
        Integer source = mediaSource != null ? mediaSource.source : null;

        String finalValue;

        String localValue = (String) ContinuationHelper.resolve(key, StringValueRules.INSTANCE);
        String miscCurrent = null;
        Context context = AppContextHolder.get(contextHolder);
        String prefKey = "prefFirebaseForceValue_".concat(key);

        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);

        if (prefs.contains(prefKey)) {
            Context forceContext = AppContextHolder.get(contextHolder);
            String forceKey = "prefFirebaseForceValue_".concat(key);
            SharedPreferences forcePrefs = forceContext.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);

            miscCurrent = forcePrefs.getString(forceKey, "");
        }

        // Example: getCoinsConfig passes the android_coins_amount JSON as defaultValue. With
        // source 0 that JSON comes back unchanged. With source 2 and no local value, the client's
        // string comes back; it may be "" or "{}", in which case the caller substitutes its
        // default.
        if (client != null && (source == null || source != 0)) {
            finalValue = (localValue != null) ? localValue : client.getString(key);
        } else {
            finalValue = defaultValue;
        }

        logValue(
                "getStrValue", key, source,
                localValue, miscCurrent,
                client != null ? client.getString(key) : value,
                defaultValue, finalValue
        );
        return finalValue;
    }

    /**
     * Builds one debug line that lists every candidate value for a read and the value that won.
     * The message is built even when logging is off; only the Log.d call depends on
     * DebugFlags.enabled.
     */
    public static void logValue(
            String tag, String key, Integer source,
            Object localValue, String miscCurrent,
            Object remoteValue, Object defaultValue, Object finalValue) {
        // Maps the numeric source to a label: null gives "null", 0 gives "static", 1 gives
        // "default", 2 gives "remote", and for example 5 gives "unknown(5)".
        String srcTag =
                (source == null)
                        ? "null"
                        : (source == 0)
                        ? "static"
                        : (source == 1)
                                ? "default"
                                : (source == 2)
                                        ? "remote"
                                        : "unknown(" + source + ")";
        String message = tag + ": key=" + key + ", source=" + srcTag
                + ", local=" + formatForLog(localValue) + ", miscPref=" + formatForLog(miscCurrent)
                + ", remote=" + formatForLog(remoteValue) + ", default=" + formatForLog(defaultValue)
                + ", final=" + formatForLog(finalValue);

        if (DebugFlags.enabled)
            Log.d("FirebaseRemoteConfigManager", message);
    }

    /**
     * Fits a value on one log line: each newline becomes a backslash followed by n, and anything
     * over 180 characters is cut. A null value yields "null".
     */
    public static String formatForLog(Object value) {
        if (value != null) {
            String raw = value.toString();
            if (raw != null) {
                String escaped = StringComparisons.replace(raw, "\n", "\\n", false);
                int max = 180;
                // Example: a 400-character string without newlines becomes its first 180
                // characters plus "...(len=400)". The length shown is that of the raw string,
                // measured before newlines were escaped.
                if (escaped.length() > max) {
                    return StringUtils.take(max, escaped) + "...(len=" + raw.length() + ")";
                }
                return escaped;
            }
        }
        return "null";
    }

    // Перечитывает все конфиги и передаёт настройки медиации в рекламный SDK
    public static final void refreshAll(RemoteConfigManager manager) {
        // Rereads every cached model with refresh=true in a fixed order, then pushes the mediation
        // strings into the ad SDK. onFetchComplete calls it after a successful fetch.
        manager.getIconInstallConfig(true);
        manager.getAdBadgeController(true);
        // The AI config is parsed inline here by the same rule as getAIConfig: the remote string
        // replaces the default only when it is neither "" nor "{}".
        String aiJson = (String) manager.defaults.get("android_ai_switch");
        String remoteAiJson = manager.getStrValue("android_ai_switch", aiJson);
        if (!remoteAiJson.equals("{}") && !remoteAiJson.equals("")) {
            aiJson = remoteAiJson;
        }
        parseAiConfig:
        {
            AIConfig aiConfig;
            try {
                // Leaving the labeled block on an empty or "{}" string skips the cache assignment
                // at the end of the block, so aiCache keeps its previous value and the AIConfig
                // built here is discarded.
                if (aiJson.length() == 0 || aiJson.equals("{}")) {
                    new AIConfig();
                    break parseAiConfig;
                }
                aiConfig = new Gson().fromJson(aiJson, AIConfig.class);
            } catch (Throwable error) {
                error.printStackTrace();
                aiConfig = new AIConfig();
            }
            manager.aiCache = aiConfig;
        }
        manager.getInterAdStrategyConfig(true);
        manager.getCoinsConfig(true);
        manager.getSubscribePageConfig(true);
        manager.getBannerAdConfig(true);
        manager.getNativeAdConfig(true);
        manager.getRateConfig(true);
        manager.getDemandConfig(true);
        manager.getSearchConfig(true);
        manager.getSearchResourcesRouter(true);
        manager.getThemeInstallDisplayOrderConfig(true);
        manager.getShopItemsListConfig(true);
        manager.getListTopFeatureConfig(true);
        manager.getCategoryWhenOpen(true);

        // The banner order string is parsed by AdMediationConfig.Companion.buildByJson and set
        // directly on appOpenCoordinator's config, on whatever thread this method runs.
        AdMediationManager bannerManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        String bannerOrder = manager.getMediationBannerOrderAndType();
        AdLoaderBase bannerHolder = bannerManager.appOpenCoordinator;
        AdMediationConfig.Companion companion = AdMediationConfig.Companion;
        bannerHolder.config = companion.buildByJson(bannerOrder);

        AdMediationManager mediumManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        String mediumOrder = manager.getMediationMediumBannerOrder();
        // The medium banner order is applied through MediationConfigUpdate with mode 1. It runs
        // inline on the main thread and is posted to the manager's main handler from any other
        // thread.
        MediationConfigUpdate mediumUpdate = new MediationConfigUpdate(mediumManager, mediumOrder, 1);
        // Comparing the current looper with the main looper tells whether this is the main thread;
        // a background thread has a different looper or none at all.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mediumUpdate.invoke();
        } else {
            mediumManager.mainHandler.post(mediumUpdate);
        }

        // The interstitial order, like the reward order below, is parsed the same way as the
        // banner order and written straight onto its coordinator's mediationAd holder without a
        // thread switch.
        AdMediationManager interManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        String interOrder = manager.getMediationInter();
        InterAdCoordinator interLoader = interManager.interCoordinator;
        AdLoaderBase interHolder = (AdLoaderBase) interLoader.mediationAd;
        interHolder.config = companion.buildByJson(interOrder);

        AdMediationManager rewardManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        String rewardOrder = manager.getMediationReward();
        RewardAdCoordinator rewardLoader = rewardManager.rewardCoordinator;
        AdLoaderBase rewardHolder = (AdLoaderBase) rewardLoader.mediationAd;
        rewardHolder.config = companion.buildByJson(rewardOrder);

        // The picture-in-picture config string is passed to updateConfig. If the SDK is already
        // initialized, a ready controller loads its cache; otherwise the SDK is initialized with
        // the application and both flags set to false.
        AdMediationManager pipManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        PipAdManager pipController = pipManager.pipManager;
        pipController.updateConfig(manager.getPipAdConfig());
        if (AdMediationManager.initialized.get()) {
            if (pipController.isReady()) {
                pipController.loadCache();
            }
        } else {
            pipManager.initialize2((android.app.Application) AppContextHolder.get(contextHolder).getApplicationContext(), false, false);
        }

        // The fbs2s logic is applied through MediationConfigUpdate with mode 0, using the same
        // main-thread rule as the medium banner.
        AdMediationManager s2sManager = AdMediationManager.getInstance(AppContextHolder.get(contextHolder));
        String s2sLogic = manager.getFbs2sLogic();
        MediationConfigUpdate s2sUpdate = new MediationConfigUpdate(s2sManager, s2sLogic, 0);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            s2sUpdate.invoke();
        } else {
            s2sManager.mainHandler.post(s2sUpdate);
        }
    }

    /**
     * Parsed AI config, filled by getAIConfig and by refreshAll; it stays null until one of them
     * parses a non-empty value.
     */
    public AIConfig aiCache;

    /**
     * The AI switch config ("android_ai_switch"), read by the same rule as the other getters: the
     * default is kept when the remote value is "" or "{}", and a parse error gives the defaults.
     */
    public final AIConfig getAIConfig(boolean refresh) {
        AIConfig snapshot = aiCache;
        if (!refresh && snapshot != null) {
            return snapshot;
        }
        String json = (String) defaults.get("android_ai_switch");
        String remoteJson = getStrValue("android_ai_switch", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }
        AIConfig parsed;
        try {
            // An empty or "{}" string returns a fresh AIConfig without caching it, so the next
            // refresh=false call parses again.
            if (json.length() == 0 || json.equals("{}")) {
                return new AIConfig();
            }
            parsed = new Gson().fromJson(json, AIConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            parsed = new AIConfig();
        }
        aiCache = parsed;
        return parsed;
    }

    /**
     * Every cached getter below follows this shape: return the cache when refresh is false and the
     * cache is set; otherwise resolve the string through getStrValue with the map default, keep
     * the default when the result is "" or "{}", parse with Gson, and on any Throwable use the
     * model's no-argument constructor.
     */
    public final IconInstallConfig getIconInstallConfig(boolean refresh) {
        IconInstallConfig snapshot = iconInstallCache;
        if (!refresh && snapshot != null) {
            return snapshot;
        }

        String json = (String) defaults.get("android_icon_install_config");
        String remoteJson = getStrValue("android_icon_install_config", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        IconInstallConfig parsed;
        try {
            // Reached only when the default itself is empty or "{}"; the fresh object is returned
            // but not cached.
            if (json.length() == 0 || json.equals("{}")) {
                return new IconInstallConfig();
            }
            parsed = new Gson().fromJson(json, IconInstallConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            parsed = new IconInstallConfig();
        }
        iconInstallCache = parsed;
        return parsed;
    }

    /**
     * Parses the multilingual routing table registered in the constructor; refreshAll calls it
     * with refresh=true after every successful fetch.
     */
    public final SearchResourcesRouterResponse getSearchResourcesRouter(boolean refresh) {
        SearchResourcesRouterResponse cached = searchRouterCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_search_resources_router");
        String remoteJson = getStrValue("android_search_resources_router", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        SearchResourcesRouterResponse response;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new SearchResourcesRouterResponse();
            }
            response = new Gson().fromJson(json, SearchResourcesRouterResponse.class);
        } catch (Throwable error) {
            error.printStackTrace();
            response = new SearchResourcesRouterResponse();
        }
        searchRouterCache = response;
        return response;
    }

    /**
     * Search category list. An unparsable remote value gives a SearchConfig from its no-argument
     * constructor rather than one parsed from the registered default list.
     */
    public final SearchConfig getSearchConfig(boolean refresh) {
        SearchConfig cached = searchCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_search_category");
        String remoteJson = getStrValue("android_search_category", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        SearchConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new SearchConfig();
            }
            config = new Gson().fromJson(json, SearchConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new SearchConfig();
        }
        searchCache = config;
        return config;
    }

    /** The recommended-theme settings ("android_theme_recomm"); the model's defaults when unset. */
    public final ThemeRecommConfig getFeatureConfig() {
        // This key has no entry in defaults, so the fallback is "" and the result is never cached.
        // Each call reads and parses again, and "" or "{}" yields a ThemeRecommConfig from its
        // no-argument constructor.
        String json = getStrValue("android_theme_recomm", "");
        try {
            if (json.length() != 0 && !json.equals("{}")) {
                return new Gson().fromJson(json, ThemeRecommConfig.class);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return new ThemeRecommConfig();
    }

    /** The holiday offer switch ("android_holiday_config"); off when unset. */
    public final HolidayConfig getHolidayConfig() {
        // Uses the same uncached pattern as getFeatureConfig. A parse failure is printed and also
        // ends in a HolidayConfig from the no-argument constructor.
        String json = getStrValue("android_holiday_config", "");
        try {
            if (json.length() != 0 && !json.equals("{}")) {
                return new Gson().fromJson(json, HolidayConfig.class);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return new HolidayConfig();
    }

    /**
     * Defaults to the object with the switch set to "off"; refreshAll rereads it as its last
     * model.
     */
    public final CategoryWhenOpenModel getCategoryWhenOpen(boolean refresh) {
        CategoryWhenOpenModel cached = categoryWhenOpenCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_category_when_open");
        String remoteJson = getStrValue("android_category_when_open", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        CategoryWhenOpenModel model;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new CategoryWhenOpenModel();
            }
            model = new Gson().fromJson(json, CategoryWhenOpenModel.class);
        } catch (Throwable error) {
            error.printStackTrace();
            model = new CategoryWhenOpenModel();
        }
        categoryWhenOpenCache = model;
        return model;
    }

    /**
     * Product id list, cached like the others and refreshed by refreshAll.
     */
    public final ShopItemsListConfig getShopItemsListConfig(boolean refresh) {
        ShopItemsListConfig cached = shopItemsCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_shop_items_list");
        String remoteJson = getStrValue("android_shop_items_list", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        ShopItemsListConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new ShopItemsListConfig();
            }
            config = new Gson().fromJson(json, ShopItemsListConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new ShopItemsListConfig();
        }
        shopItemsCache = config;
        return config;
    }

    /**
     * Unlike the other getters, an empty or failed parse falls back to the default JSON rather
     * than to an empty model, and there is no length check before parsing.
     */
    public final ListTopFeatureConfig getListTopFeatureConfig(boolean refresh) {
        ListTopFeatureConfig cached = listTopFeatureCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String defaultJson = (String) defaults.get("android_list_feature_entry_config");
        String remoteJson = getStrValue("android_list_feature_entry_config", defaultJson);
        // Example: a remote "{}" selects the default JSON, whose theme list holds five entries,
        // while a remote value that has only theme_top_feature_config is used as it stands.
        String json = remoteJson.equals("{}") || remoteJson.equals("") ? defaultJson : remoteJson;

        ListTopFeatureConfig config;
        try {
            // Gson returns null for empty input; in that case the default JSON is parsed instead.
            config = new Gson().fromJson(json, ListTopFeatureConfig.class);
            if (config == null) {
                config = new Gson().fromJson(defaultJson, ListTopFeatureConfig.class);
            }
        } catch (Throwable error) {
            error.printStackTrace();
            config = new Gson().fromJson(defaultJson, ListTopFeatureConfig.class);
        }

        listTopFeatureCache = config;
        return config;
    }

    /**
     * Install display order, cached and reread with refresh=true by refreshAll.
     */
    public final ThemeInstallDisplayOrderConfig getThemeInstallDisplayOrderConfig(boolean refresh) {
        ThemeInstallDisplayOrderConfig cached = themeInstallCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_theme_install_display_order");
        String remoteJson = getStrValue("android_theme_install_display_order", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        ThemeInstallDisplayOrderConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new ThemeInstallDisplayOrderConfig();
            }
            config = new Gson().fromJson(json, ThemeInstallDisplayOrderConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new ThemeInstallDisplayOrderConfig();
        }

        themeInstallCache = config;
        return config;
    }

    /**
     * Parses the demand-popup click-count thresholds. An unparsable remote string gives a
     * DemandConfig from its no-argument constructor.
     */
    public final DemandConfig getDemandConfig(boolean refresh) {
        DemandConfig cached = demandCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_content_demand_popup");
        String remoteJson = getStrValue("android_content_demand_popup", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        DemandConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new DemandConfig();
            }
            config = new Gson().fromJson(json, DemandConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new DemandConfig();
        }
        demandCache = config;
        return config;
    }

    /**
     * Not cached. Each call resolves android_retain_popup through getStrValue and hands even "" or
     * "{}" to fromRemote unchanged, because this method has no fallback step.
     */
    public final AdsUnlockPopupConfig getAdsUnlockPopupConfig() {
        String defaultJson = (String) defaults.get("android_retain_popup");
        String json = getStrValue("android_retain_popup", defaultJson);
        return AdsUnlockPopupConfig.Companion.fromRemote(json);
    }

    /**
     * Resolves the interstitial mediation order in two steps. getStrValue supplies the map default
     * when the source is 0 or there is no client, and this method substitutes the same default
     * when the result is "" or "{}". refreshAll passes the result to buildByJson.
     */
    public final String getMediationInter() {
        String defaultValue = (String) defaults.get("android_mediation_inter");

        String value = getStrValue("android_mediation_inter", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * Native ad switch map. An unparsable remote string gives NativeAdConfig's no-argument
     * defaults rather than the all-1 default JSON.
     */
    public final NativeAdConfig getNativeAdConfig(boolean refresh) {
        NativeAdConfig cached = nativeCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_native_ad_switch");
        String remoteJson = getStrValue("android_native_ad_switch", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        NativeAdConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new NativeAdConfig();
            }
            config = new Gson().fromJson(json, NativeAdConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new NativeAdConfig();
        }
        nativeCache = config;
        return config;
    }

    /**
     * Banner switch map, with the same fallback rule as getNativeAdConfig.
     */
    public final BannerAdConfig getBannerAdConfig(boolean refresh) {
        BannerAdConfig cached = bannerCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_banner_ad_switch");
        String remoteJson = getStrValue("android_banner_ad_switch", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        BannerAdConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new BannerAdConfig();
            }
            config = new Gson().fromJson(json, BannerAdConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new BannerAdConfig();
        }
        bannerCache = config;
        return config;
    }

    /**
     * Same two-step fallback as getMediationInter, here for the medium banner order; refreshAll
     * applies the result through MediationConfigUpdate mode 1.
     */
    public final String getMediationMediumBannerOrder() {
        String defaultValue = (String) defaults.get("android_mediation_medium_banner_order");

        String value = getStrValue("android_mediation_medium_banner_order", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * Picture-in-picture ad string, resolved with the same two-step fallback; refreshAll passes it
     * to the PipAdManager's updateConfig.
     */
    public final String getPipAdConfig() {
        String defaultValue = (String) defaults.get("android_admob_pip_ad");

        String value = getStrValue("android_admob_pip_ad", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * Banner order and type, resolved with the same two-step fallback and applied by refreshAll to
     * appOpenCoordinator.
     */
    public final String getMediationBannerOrderAndType() {
        String defaultValue = (String) defaults.get("android_mediation_banner_order_and_type");

        String value = getStrValue("android_mediation_banner_order_and_type", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * Reward mediation order, resolved with the same two-step fallback and applied by refreshAll
     * to the reward coordinator.
     */
    public final String getMediationReward() {
        String defaultValue = (String) defaults.get("android_mediation_reward");

        String value = getStrValue("android_mediation_reward", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * fbs2s logic string, resolved with the same two-step fallback and applied by refreshAll
     * through MediationConfigUpdate mode 0.
     */
    public final String getFbs2sLogic() {
        String defaultValue = (String) defaults.get("android_fbs2s_logic");

        String value = getStrValue("android_fbs2s_logic", defaultValue);
        return !value.equals("{}") && !value.equals("") ? value : defaultValue;
    }

    /**
     * Ad badge flags; refreshAll rereads this second, right after the icon install config.
     */
    public final AdBadgeController getAdBadgeController(boolean refresh) {
        AdBadgeController cached = adBadgeCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_ad_badge_level");
        String remoteJson = getStrValue("android_ad_badge_level", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        AdBadgeController controller;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new AdBadgeController();
            }
            controller = new Gson().fromJson(json, AdBadgeController.class);
        } catch (Throwable error) {
            error.printStackTrace();
            controller = new AdBadgeController();
        }
        adBadgeCache = controller;
        return controller;
    }

    /**
     * Interstitial strategy. Its default is the resource string read at class load, so what is
     * parsed here depends on that resource; a parse failure yields the no-argument
     * InterAdStrategyConfig.
     */
    public final InterAdStrategyConfig getInterAdStrategyConfig(boolean refresh) {
        InterAdStrategyConfig cached = interCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_interstitial_ad_strategy");
        String remoteJson = getStrValue("android_interstitial_ad_strategy", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        InterAdStrategyConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new InterAdStrategyConfig();
            }
            config = new Gson().fromJson(json, InterAdStrategyConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new InterAdStrategyConfig();
        }
        interCache = config;
        return config;
    }

    /**
     * Coin amounts and prices. On a parse failure callers get CoinsConfig's no-argument values,
     * not the 240-coin default JSON.
     */
    public final CoinsConfig getCoinsConfig(boolean refresh) {
        CoinsConfig cached = coinsCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_coins_amount");
        String remoteJson = getStrValue("android_coins_amount", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        CoinsConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new CoinsConfig();
            }
            config = new Gson().fromJson(json, CoinsConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new CoinsConfig();
        }
        coinsCache = config;
        return config;
    }

    /**
     * Rating-guide trigger map, cached like the others and reread by refreshAll.
     */
    public final RateConfig getRateConfig(boolean refresh) {
        RateConfig cached = rateCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_rating_guide_popup");
        String remoteJson = getStrValue("android_rating_guide_popup", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        RateConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new RateConfig();
            }
            config = new Gson().fromJson(json, RateConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new RateConfig();
        }
        rateCache = config;
        return config;
    }

    /**
     * Subscribe page show types; the registered default sets both to 0.
     */
    public final SubscribePageConfig getSubscribePageConfig(boolean refresh) {
        SubscribePageConfig cached = subscribeCache;
        if (!refresh && cached != null) {
            return cached;
        }

        String json = (String) defaults.get("android_subscribe_page");
        String remoteJson = getStrValue("android_subscribe_page", json);
        if (!remoteJson.equals("{}") && !remoteJson.equals("")) {
            json = remoteJson;
        }

        SubscribePageConfig config;
        try {
            if (json.length() == 0 || json.equals("{}")) {
                return new SubscribePageConfig();
            }
            config = new Gson().fromJson(json, SubscribePageConfig.class);
        } catch (Throwable error) {
            error.printStackTrace();
            config = new SubscribePageConfig();
        }
        subscribeCache = config;
        return config;
    }
}
