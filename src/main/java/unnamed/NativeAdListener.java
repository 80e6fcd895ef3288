package unnamed;

/** Waits at NativeAdCoordinator for a native ad; told the ad once one is delivered. */
public interface NativeAdListener {
    void onAdLoaded(Object ad);
}
