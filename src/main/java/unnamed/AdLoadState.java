package unnamed;

/** A ready native ad and the network it comes from; source is null when no ad is ready. */
public final class AdLoadState {
    public final AdSource source;
    public final Object ad;

    public AdLoadState(AdSource source, Object ad) {
        this.source = source;
        this.ad = ad;
    }
}
