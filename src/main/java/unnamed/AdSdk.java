package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

/**
 * The ad views' entry point: the native-banner controller they load through, the look of their
 * buttons, and their analytics events. Whether ads show at all is AdMediationManager.adsEnabled.
 */
public final class AdSdk {
    private static AdSdk instance;

    public static int buttonTextColor = Color.WHITE;
    public static float cornerRadius;
    public static int strokeColor = Color.TRANSPARENT;
    public static boolean boldTitle;
    /** When set, the medium banner never puts its button on top. */
    public static boolean disableActionOnTop;
    /** When set, the second medium banner never puts its button on top. */
    public static boolean disableBanner2ActionOnTop;

    public final AdMediationManager manager;
    public final NativeMediationAd controller;
    public final NativeMediationAd adManager;

    private AdSdk(AdMediationManager manager) {
        this.manager = manager;
        this.controller = (NativeMediationAd) manager.nativeCoordinator.mediationAd;
        this.adManager = controller;
    }

    public static synchronized AdSdk getInstance(Context context) {
        AdMediationManager manager = AdMediationManager.getInstance(context);
        if (instance == null || instance.manager != manager) {
            instance = new AdSdk(manager);
        }
        return instance;
    }

    public static void logEvent(AdSdk sdk, String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public void sendEvent(Bundle bundle, String eventName) {
        AnalyticsLogger.logEvent(bundle, eventName);
    }
}
