package unnamed;

import android.app.Activity;
import android.content.Context;

/** Access to the app-wide ad manager and whether ad requests may start. */
public final class AppServices {
    private AppServices() {
    }

    public static AdMediationManager getManager(Context context) {
        return AdMediationManager.getInstance(context);
    }

    public static AdMediationManager adManager(Activity activity) {
        return AdMediationManager.getInstance(activity);
    }

    /** Loads wait until the mediation SDK has finished initialising (which grants consent). */
    public static boolean isReady() {
        return AdMediationManager.consentGranted;
    }

    public static boolean canLoadAds() {
        return isReady();
    }

    /** An ad network adapter's error under the InMobi adapter's domain (InMobiInitializer's failed initialisation). */
    public static com.google.android.gms.ads.AdError createAdError(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.inmobi");
    }
}
