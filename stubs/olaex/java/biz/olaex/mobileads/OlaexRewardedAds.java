// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mobileads;

import android.os.Handler;
import android.os.Looper;

public final class OlaexRewardedAds {
    private static OlaexRewardedAdListener listener;

    public static void setRewardedAdListener(OlaexRewardedAdListener l) { listener = l; }

    public static void loadRewardedAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedAdLoadFailure(adUnitId, ErrorCode.NO_FILL);
        });
    }

    public static boolean hasRewardedAd(String adUnitId) { return false; }

    public static void showRewardedAd(String adUnitId) {
        if (listener != null) listener.onRewardedAdShowError(adUnitId, ErrorCode.NO_FILL);
    }
}
