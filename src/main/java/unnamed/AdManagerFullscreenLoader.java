package unnamed;

/** An Ad Manager full-screen ad loader; its loads end in SwitchRunnable3, which sets the price info. */
public final class AdManagerFullscreenLoader implements PricedAd {
    public AdPriceInfo priceInfo;

    @Override
    public void setPriceInfo(AdPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}
