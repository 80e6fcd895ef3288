/*
 * Maps an AdMob mediation banner request onto a BidMachine banner. It reads the requested size,
 * bid response, watermark, placement id and context from the configuration, and picks the nearest
 * of three standard sizes. On success it returns a BidMachineBannerAd built with a placement
 * config. On failure it reports an error to the load callback and returns a FailureResult instead,
 * so the caller gets one of two unrelated object types and must check which.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BannerAdSize;

import java.util.NoSuchElementException;

public abstract class BidMachineBannerFactory {
    
    public static Object createBannerAd(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback, boolean fallbackToBanner, LogSink logSink) {
        BannerAdSize bannerSize;
        // Each getClass() call here throws NullPointerException on a null value, so a missing log
        // sink, size, bid response, watermark or context fails before any callback runs.
        logSink.getClass();
        AdSize adSize = adConfiguration.getAdSize();
        adSize.getClass();
        String bidPayload = adConfiguration.getBidResponse();
        bidPayload.getClass();
        String watermark = adConfiguration.getWatermark();
        watermark.getClass();
        // Bundle.getString returns null when "placement_id" is absent, and that null is passed on
        // to the placement builder unchanged.
        String placementId = adConfiguration.getServerParameters().getString("placement_id");
        Context context = adConfiguration.getContext();
        context.getClass();
        AdSize[] sizeArray = new AdSize[3];
        AdSize bannerSize2 = AdSize.BANNER;
        sizeArray[0] = bannerSize2;
        AdSize med = AdSize.MEDIUM_RECTANGLE;
        sizeArray[1] = med;
        AdSize leader = AdSize.LEADERBOARD;
        sizeArray[2] = leader;
        // The requested size is matched only against banner, medium rectangle and leaderboard, and
        // the result is then compared by equality; any other result falls through to the fallback
        // branch.
        AdSize sizeFound = MediationUtils.findClosestSize(context, adSize, ListFactory.listOf(sizeArray));
        if (Intrinsics.areEqual(sizeFound, bannerSize2)) {
            bannerSize = BannerAdSize.Banner;
        } else if (Intrinsics.areEqual(sizeFound, med)) {
            bannerSize = BannerAdSize.MediumRectangle;
        } else if (Intrinsics.areEqual(sizeFound, leader)) {
            bannerSize = BannerAdSize.Leaderboard;
        } else {
            // With fallbackToBanner set, an unmatched size still loads as a plain banner; without
            // it the request fails below with code 103.
            bannerSize = fallbackToBanner ? BannerAdSize.Banner : null;
        }
        if (bannerSize == null) {
            AdError error = new AdError(103, "Requested ad size could not be mapped to bidmachine.BannerSize", "com.google.ads.mediation.bidmachine");
            loadCallback.onFailure(error);
            // The failure is reported both through onFailure and as the returned FailureResult,
            // which carries the same message inside a NoSuchElementException.
            return new FailureResult(new NoSuchElementException(error.getMessage()));
        }
        AdPlacementConfig config = AdPlacementConfig.Companion.bannerBuilder(bannerSize).withPlacementId(placementId).build();
        return new BidMachineBannerAd(loadCallback, bidPayload, watermark, config);
    }
}
