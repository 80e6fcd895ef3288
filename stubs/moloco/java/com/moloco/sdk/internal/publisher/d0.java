// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

/** Told when an ad has loaded (c) or failed to load (a). */
public interface d0 {
    void c(MolocoAd ad, String winNoticeUrl);

    void a(com.moloco.sdk.internal.d0 error, com.moloco.sdk.internal.ortb.model.h response);
}
