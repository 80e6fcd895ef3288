/*
 * Forwards the Unity Ads show lifecycle to the adapter's callback field e, doing nothing for any
 * event that arrives while e is null. Failures are converted to an AdError before being forwarded.
 */
package unnamed;

import com.google.ads.mediation.unity.h;
import com.google.android.gms.ads.AdError;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final h adapter;

    public UnityShowListener(h adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        if (adapter.e != null) {
            adapter.e.reportAdClicked();
        }
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (adapter.e == null) {
            return;
        }
        // Only a completed show grants the reward. Skipped or other completion states still report
        // the close without one.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            adapter.e.onVideoComplete();
            adapter.e.onUserEarnedReward();
        }

        adapter.e.onAdClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (adapter.e != null) {
            AdError adError = AdErrorMapper.createAdError(error, message);
            adapter.e.onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        if (adapter.e == null) {
            return;
        }
        // The calls run in a fixed order: opened, then impression, then video start.
        adapter.e.onAdOpened();
        adapter.e.reportAdImpression();
        adapter.e.onVideoStart();
    }
}
