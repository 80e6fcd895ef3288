// Stand-in for Google Mobile Ads' SignalCallbacks (not the real library): receives a collected signal or an error.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signal);

    void onFailure(AdError error);
}
