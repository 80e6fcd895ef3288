/*
 * Answers whether a rewarded ad can be shown from either source, and reports each source's load
 * state for the auction.
 */
package unnamed;

/** Rewarded ads from mediation and from Olaex. */
public final class RewardAdCoordinator {
    public final AdMediationManager manager;
    public final Object mediationAd;
    public final Object configHolder;

    public RewardAdCoordinator(AdMediationManager manager, AdConfigHolder configHolder) {
        this.manager = manager;
        this.configHolder = configHolder;
        this.mediationAd = new RewardMediationAd(manager);
    }

    public boolean isReady() {
        return ((RewardMediationAd) mediationAd).isReady() || ((AdConfigHolder) configHolder).olaexReward.isLoaded();
    }

    public AuctionResult getAuctionResult() {
        // Both prices are passed as 0.0, so the auction result carries only which of the two
        // sources is loaded.
        return new AuctionResult(((AdConfigHolder) configHolder).olaexReward.isLoaded(), 0.0,
                ((RewardMediationAd) mediationAd).isReady(), 0.0);
    }
}
