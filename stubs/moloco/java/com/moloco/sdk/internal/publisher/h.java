// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

/** Told when a rewarded video has played to the end. */
public interface h {
    void onRewardedVideoCompleted(MolocoAd ad);
}
