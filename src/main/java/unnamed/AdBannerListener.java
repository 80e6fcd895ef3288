/*
 * Receives AppLovin MAX banner ad callbacks for one AdSmallBannerView. Only a successful load has
 * an effect: it hides the banner's loading indicator and then calls the banner's onBannerLoaded.
 * Every other callback just null-checks its arguments.
 */
package unnamed;

import android.view.View;
import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.elbelix.plugin.views.LoadingIndicatorView;

public final class AdBannerListener implements MaxAdViewAdListener {
   public final AdSmallBannerView banner;

   public AdBannerListener(AdSmallBannerView banner) {
      this.banner = banner;
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
      // getClass() throws NullPointerException for a null argument, and that check is the only
      // work these callbacks do.
      ad.getClass();
   }

   @Override
   public final void onAdCollapsed(MaxAd ad) {
      ad.getClass();
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
      ad.getClass();
      error.getClass();
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
      ad.getClass();
   }

   @Override
   public final void onAdExpanded(MaxAd ad) {
      ad.getClass();
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      ad.getClass();
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      adUnitId.getClass();
      error.getClass();
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
      ad.getClass();
      AdSmallBannerView banner = this.banner;
      SmallBannerBinding binding = banner.binding;
      // The banner's binding must be set before an ad can load; if it is not, an
      // uninitialized-property exception is thrown instead.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.loadingIndicator.setVisibility(View.GONE);
      banner.onBannerLoaded();
   }
}
