// Stand-in for the Unity Ads SDK (not the real library): called members only; the SDK is absent, so no ad is ever shown.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    /** Why an ad could not be shown. */
    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR,
        TIMEOUT
    }
}
