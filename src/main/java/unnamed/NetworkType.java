package unnamed;

/**
 * Which transport the active network uses, for the status bar. Made with the default-argument
 * mask of its two flags: bit 1 leaves wifi off, bit 2 leaves mobileData off (so 2 is Wi-Fi, 1 is
 * mobile data, 3 is neither).
 */
public final class NetworkType {
    public final boolean wifi;
    public final boolean mobileData;

    public NetworkType(int defaultsMask) {
        this.wifi = (defaultsMask & 1) == 0;
        this.mobileData = (defaultsMask & 2) == 0;
    }
}
