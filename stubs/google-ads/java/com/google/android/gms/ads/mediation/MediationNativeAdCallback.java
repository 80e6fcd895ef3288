// Stand-in for Google Mobile Ads' mediation API (not the real library): called members only.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoComplete();

    void onVideoPlay();

    void onVideoPause();

    void onVideoMute();

    void onVideoUnmute();
}
