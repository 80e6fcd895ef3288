package unnamed;

/** Loads AdMob native ads for one slot; results are logged through the ad manager under the tag. */
public final class NativeAdLoader {
    public final AdMediationManager tracker;
    public final String tag;
    public final int slotIndex;

    public NativeAdLoader(AdMediationManager tracker, String tag, int slotIndex) {
        this.tracker = tracker;
        this.tag = tag;
        this.slotIndex = slotIndex;
    }
}
