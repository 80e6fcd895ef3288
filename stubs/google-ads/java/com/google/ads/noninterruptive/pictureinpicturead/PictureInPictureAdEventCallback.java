// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.ads.noninterruptive.pictureinpicturead;

public interface PictureInPictureAdEventCallback {
    void onAdClicked();

    void onAdDismissed();

    /** The ad earned revenue; callers that don't track revenue may ignore it. */
    default void onAdPaid(com.google.android.gms.ads.AdValue adValue) {
    }
}
