package unnamed;

/** Hears how one network's ad load ended: the loaded ad with its price info, or the ad with the error. */
public interface NetworkLoadListener {
    void onLoaded(Object ad, AdPriceInfo priceInfo);

    void onFailed(Object ad, ValidationResult error);
}
