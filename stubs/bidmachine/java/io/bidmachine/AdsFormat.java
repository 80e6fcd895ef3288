// A stand-in for a BidMachine SDK class (not the real library): the ad formats, each with the name the server uses for it.
package io.bidmachine;

public enum AdsFormat {
    Banner("banner"),
    Banner_320x50("banner_320x50"),
    Banner_300x250("banner_300x250"),
    Banner_728x90("banner_728x90"),
    Interstitial("interstitial"),
    InterstitialVideo("interstitial_video"),
    InterstitialStatic("interstitial_static"),
    Rewarded("rewarded"),
    RewardedVideo("rewarded_video"),
    RewardedStatic("rewarded_static"),
    Native("native");

    private final String remoteName;

    AdsFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    /** The format with the given server name, or null. */
    public static AdsFormat byRemoteName(String remoteName) {
        for (AdsFormat format : values()) {
            if (format.remoteName.equals(remoteName)) {
                return format;
            }
        }
        return null;
    }
}
