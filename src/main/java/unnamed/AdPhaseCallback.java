package unnamed;

/** A loaded phase's listener (kind 28: the phase of a placeholder ad): the ad it belongs to. */
public final class AdPhaseCallback {
    public final PlaceholderAd ad;
    public final int kind;

    public AdPhaseCallback(PlaceholderAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }
}
