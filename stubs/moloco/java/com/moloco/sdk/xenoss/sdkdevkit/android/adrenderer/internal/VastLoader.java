// Stand-in for the Moloco SDK's VAST loader (not the real library): no ad network is present, so
// a load finds no ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;

public class VastLoader {
    /** Loads the ad of adMarkup; with no network behind it there is no fill, so nothing (null). */
    public Object loadAd(String adMarkup, String mtid, boolean isStreaming, Continuation<?> continuation) {
        return null;
    }
}
