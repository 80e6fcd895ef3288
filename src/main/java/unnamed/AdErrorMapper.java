package unnamed;

import com.google.android.gms.ads.AdError;
import com.unity3d.ads.UnityAds;

/**
 * Turns a Unity Ads show failure into the mediation AdError: the failure's ordinal as the code,
 * Unity's message, and Unity's domain.
 */
public final class AdErrorMapper {
    private AdErrorMapper() {
    }

    public static AdError createAdError(UnityAds.UnityAdsShowError error, String message) {
        return new AdError(error.ordinal(), message, "com.unity3d.ads");
    }
}
