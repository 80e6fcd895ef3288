// Stand-in for the Vungle (Liftoff) Ads SDK (not the real library): no ad ever loads, so its handlers do nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    /** The SDK's click handler for an ad view. */
    public static void a(NativeAd ad, View view) {
    }
}
