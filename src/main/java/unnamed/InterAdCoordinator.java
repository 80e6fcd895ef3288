/*
 * Pairs a mediation interstitial, built here from the manager, with the Olaex interstitial kept in
 * the config holder. An ad is ready when either side has one. runAuction gathers each side's
 * loaded flag and last revenue into an AuctionResult.
 */
package unnamed;

import biz.olaex.network.ImpressionData;

/** Interstitials from mediation and from Olaex; the auction picks which cached ad is shown. */
public final class InterAdCoordinator {
    public final AdMediationManager manager;
    public final Object mediationAd;
    public final Object configHolder;

    public InterAdCoordinator(AdMediationManager manager, AdConfigHolder configHolder) {
        this.manager = manager;
        this.configHolder = configHolder;
        this.mediationAd = new AdManagerInterstitial(manager);
    }

    /**
     * Either source is enough, and isLoaded gives the same answer.
     */
    public boolean isReady() {
        return ((AdManagerInterstitial) mediationAd).hasPreloadedAd() || ((AdConfigHolder) configHolder).olaexInter.isLoaded();
    }

    public boolean isLoaded() {
        return isReady();
    }

    public AuctionResult runAuction() {
        AdManagerInterstitial mediation = (AdManagerInterstitial) mediationAd;
        OlaexInterstitialAdManager olaex = ((AdConfigHolder) configHolder).olaexInter;
        ImpressionData data = olaex.impressionData;
        // A side with no impression data or no recorded revenue is passed on with 0.0 as its
        // revenue.
        Double olaexRevenue = data != null ? data.getPublisherRevenue() : null;
        Double mediationRevenue = mediation.lastRevenue;
        return new AuctionResult(olaex.isLoaded(), olaexRevenue != null ? olaexRevenue : 0.0,
                mediation.hasPreloadedAd(), mediationRevenue != null ? mediationRevenue : 0.0);
    }
}
