/*
 * Applies MaxNativeAdListener callbacks to one AdNewMediumBannerView. A loaded ad replaces
 * whatever the view showed, while expiry and a failed load only log. All three callbacks clear the
 * view's loading flag, and logging happens only when DebugConfig.loggingEnabled is set.
 */
package unnamed;

import android.view.View;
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

public final class MediumBannerAdListener extends MaxNativeAdListener {
    public final AdNewMediumBannerView bannerView;

    public MediumBannerAdListener(AdNewMediumBannerView adNewMediumBannerView) {
        this.bannerView = adNewMediumBannerView;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdExpired(MaxAd maxAd) {
        if (DebugConfig.loggingEnabled) {
            Log.d("AdNewMediumBannerView", "onNativeAdExpired");
        }
        this.bannerView.loading = false;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        // The message is built before the logging check, so maxError must not be null even when
        // logging is off.
        StringBuilder sb = new StringBuilder("onNativeAdLoadFailed ");
        sb.append(str);
        sb.append(" ");
        sb.append(maxError.getMessage());
        String logMessage = sb.toString();
        if (DebugConfig.loggingEnabled) {
            Log.d("AdNewMediumBannerView", logMessage);
        }
        this.bannerView.loading = false;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The ad's revenue is wrapped into an AuctionSnapshot and stored as the view's adState.
        // The impression and click flags are reset so they start false for the new ad.
        AuctionResult adState = Coroutines.wrap(new AuctionSnapshot(false, true, null, false, null, maxAd.getRevenue()));
        AdNewMediumBannerView adNewMediumBannerView = this.bannerView;
        adNewMediumBannerView.adState = adState;
        adNewMediumBannerView.impressionLogged = false;
        adNewMediumBannerView.clickLogged = false;
        // The root background becomes color 0 and the card takes themeColors' card background.
        // Only maxContainer stays visible: the loading indicator, the NativeAdView and
        // olaexContainer are hidden and olaexContainer is emptied. maxContainer is cleared before
        // the new view is added, so it holds this one ad view.
        NativeBannerBinding binding = adNewMediumBannerView.binding;
        ((LinearLayout) binding.rootLayout).setBackgroundColor(0);
        ((CardView) binding.cardView).setCardBackgroundColor(adNewMediumBannerView.themeColors.getCardBackgroundColor());
        adNewMediumBannerView.currentAd = maxAd;
        ((LoadingIndicatorView) binding.loadingIndicatorView).setVisibility(View.GONE);
        ((NativeAdView) binding.nativeAdView).setVisibility(View.GONE);
        ((FrameLayout) binding.olaexContainer).setVisibility(View.GONE);
        ((FrameLayout) binding.olaexContainer).removeAllViews();
        ((FrameLayout) binding.maxContainer).setVisibility(View.VISIBLE);
        ((FrameLayout) binding.maxContainer).removeAllViews();
        ((FrameLayout) binding.maxContainer).addView(maxNativeAdView);
        // onAdBound runs after the ad view is attached and before loading is cleared.
        adNewMediumBannerView.onAdBound();
        adNewMediumBannerView.loading = false;
        if (DebugConfig.loggingEnabled) {
            Log.d("AdNewMediumBannerView", "onNativeAdLoaded");
        }
    }
}
