// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.ads.noninterruptive.pictureinpicturead;

import com.google.android.gms.ads.LoadAdError;

public interface PictureInPictureAdLoadCallback {
    void onAdLoaded(PictureInPictureAd ad);

    void onAdFailedToLoad(LoadAdError error);
}
