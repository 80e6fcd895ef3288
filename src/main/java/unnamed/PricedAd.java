package unnamed;

/** An ad that carries the price info of its load. */
public interface PricedAd {
    void setPriceInfo(AdPriceInfo priceInfo);
}
