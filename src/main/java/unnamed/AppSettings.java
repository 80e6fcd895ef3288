package unnamed;

/**
 * The app's ad start-up state that Google Mobile Ads reports to (CoroutineActionLambda body 0
 * starts the SDK): mobileAdsReady once the SDK finished initialising.
 */
public final class AppSettings {
    public volatile boolean mobileAdsReady;
}
