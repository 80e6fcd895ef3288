// Stand-in for AppLovin's Moloco mediation adapter (not the real library): a bid token is handed on, a missing one reported as a failure.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.moloco.sdk.publisher.MolocoAdError;

public class MolocoMediationAdapter {
    public static void h(MolocoMediationAdapter adapter, MaxSignalCollectionListener listener, String token, MolocoAdError.ErrorType errorType) {
        if (errorType != null || token == null || token.isEmpty()) {
            listener.onSignalCollectionFailed("Moloco bid token failed: " + errorType);
        } else {
            listener.onSignalCollected(token);
        }
    }
}
