// Stand-in for AppLovin's Google mediation adapter (not the real library): no Google ad is ever shown, so a reward is only logged.
package com.applovin.mediation.adapters;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String placement, RewardItem item) {
        Log.d("GoogleMediationAdapter", "reward for " + placement);
    }
}
