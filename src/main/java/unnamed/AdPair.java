package unnamed;

/** An ad together with the view it shows in, as it is attached to and detached from a host. */
public final class AdPair {
    public final Object ad;
    public final Object view;

    public AdPair(Object ad, Object view) {
        this.ad = ad;
        this.view = view;
    }
}
