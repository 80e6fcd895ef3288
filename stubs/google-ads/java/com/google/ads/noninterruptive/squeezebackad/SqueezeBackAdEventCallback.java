// Stand-in for Google Mobile Ads (not the real library): the events of a squeeze-back ad.
package com.google.ads.noninterruptive.squeezebackad;

import com.google.android.gms.ads.AdValue;

public interface SqueezeBackAdEventCallback {
    void onAdPaid(AdValue adValue);

    void onAdDestroyed();
}
