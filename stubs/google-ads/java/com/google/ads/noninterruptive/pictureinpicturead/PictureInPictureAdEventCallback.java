// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.ads.noninterruptive.pictureinpicturead;

public interface PictureInPictureAdEventCallback {
    void onAdClicked();

    void onAdDismissed();
}
