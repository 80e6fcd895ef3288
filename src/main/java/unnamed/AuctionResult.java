package unnamed;

/**
 * One auction between the cached Olaex ad and the cached mediation ad. winner is null when
 * neither holds an ad (no fill); with both cached, the higher price wins and mediation wins ties.
 */
public final class AuctionResult {
    public final double olaexPrice;
    public final double mediationPrice;
    public final boolean olaexCached;
    public final boolean mediationCached;
    public final AuctionWinner winner;
    public final String status;
    public final String type;
    /**
     * A network that holds a cached ad is not reloaded after the show: its ad is being shown (and
     * reloads on close) or is still ready. With no fill both networks reload.
     */
    public final boolean skipOlaexReload;
    public final boolean skipMediationReload;

    public AuctionResult(boolean olaexCached, double olaexPrice, boolean mediationCached, double mediationPrice) {
        this.olaexCached = olaexCached;
        this.olaexPrice = olaexPrice;
        this.mediationCached = mediationCached;
        this.mediationPrice = mediationPrice;
        this.skipOlaexReload = olaexCached;
        this.skipMediationReload = mediationCached;
        if (olaexCached && (!mediationCached || olaexPrice > mediationPrice)) {
            winner = AuctionWinner.OLAEX;
        } else if (mediationCached) {
            winner = AuctionWinner.MEDIATION;
        } else {
            winner = null;
        }
        status = winner == null ? "no_fill" : "filled";
        type = winner == null ? "none" : winner.name().toLowerCase();
    }
}
