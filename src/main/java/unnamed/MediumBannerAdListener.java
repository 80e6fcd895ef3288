package unnamed;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elbelix.plugin.views.LoadingIndicatorView;

/**
 * Forwards native ad callbacks to one banner view. Every outcome clears its loading flag.
 */
public final class MediumBannerAdListener extends MaxNativeAdListener {
    public final AdNewMediumBannerView bannerView;

    public MediumBannerAdListener(AdNewMediumBannerView adNewMediumBannerView) {
        this.bannerView = adNewMediumBannerView;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdExpired(MaxAd maxAd) {
        if (DebugConfig.logEnabled) {
            Log.d("AdNewMediumBannerView", "onNativeAdExpired");
        }
        this.bannerView.loading = false;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        StringBuilder sb = new StringBuilder("onNativeAdLoadFailed ");
        sb.append(str);
        sb.append(" ");
        sb.append(maxError.getMessage());
        String logMessage = sb.toString();
        if (DebugConfig.logEnabled) {
            Log.d("AdNewMediumBannerView", logMessage);
        }
        this.bannerView.loading = false;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Stores the new ad's revenue in the state. The impression and click flags are reset for
        // this ad.
        AdState adState = Coroutines.wrap(new AdStatus(false, true, null, false, null, maxAd.getRevenue()));
        AdNewMediumBannerView adNewMediumBannerView = this.bannerView;
        adNewMediumBannerView.adState = adState;
        adNewMediumBannerView.impressionLogged = false;
        adNewMediumBannerView.clickLogged = false;
        AdUnlockBinding binding = adNewMediumBannerView.binding;
        ((LinearLayout) binding.container).setBackgroundColor(0);
        ((CardView) binding.card).setCardBackgroundColor(adNewMediumBannerView.theme.cardColor());
        adNewMediumBannerView.nativeAd = maxAd;
        ((LoadingIndicatorView) binding.mediumLoadingView).setVisibility(8);
        ((NativeAdView) binding.nativeAdView).setVisibility(8);
        ((FrameLayout) binding.adContainer).setVisibility(8);
        ((FrameLayout) binding.adContainer).removeAllViews();
        ((FrameLayout) binding.maxAdContainer).setVisibility(0);
        ((FrameLayout) binding.maxAdContainer).removeAllViews();
        ((FrameLayout) binding.maxAdContainer).addView(maxNativeAdView);
        // Called only after the ad view has been added to its container.
        adNewMediumBannerView.onAdViewAttached();
        adNewMediumBannerView.loading = false;
        if (DebugConfig.logEnabled) {
            Log.d("AdNewMediumBannerView", "onNativeAdLoaded");
        }
    }
}
