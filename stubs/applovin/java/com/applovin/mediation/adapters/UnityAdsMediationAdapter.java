// Stand-in for AppLovin's Unity Ads mediation adapter (not the real library): a bid token is handed on, a missing one reported as a failure.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        if (token == null || token.isEmpty()) {
            listener.onSignalCollectionFailed("Unity Ads bid token is empty");
        } else {
            listener.onSignalCollected(token);
        }
    }
}
