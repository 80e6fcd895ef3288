package unnamed;

/**
 * What the interstitial auction saw: which sources hold an ad, Olaex's price, whether mediation
 * serves Admob with Admob's average bid, and the mediation price.
 */
public final class AuctionSnapshot {
    public final boolean olaexReady;
    public final boolean mediationReady;
    public final Double olaexPrice;
    public final boolean mediationIsAdmob;
    public final Double admobEstimate;
    public final Double maxPrice;

    public AuctionSnapshot(boolean olaexReady, boolean mediationReady, Double olaexPrice, boolean mediationIsAdmob,
            Double admobEstimate, Double maxPrice) {
        this.olaexReady = olaexReady;
        this.mediationReady = mediationReady;
        this.olaexPrice = olaexPrice;
        this.mediationIsAdmob = mediationIsAdmob;
        this.admobEstimate = admobEstimate;
        this.maxPrice = maxPrice;
    }
}
