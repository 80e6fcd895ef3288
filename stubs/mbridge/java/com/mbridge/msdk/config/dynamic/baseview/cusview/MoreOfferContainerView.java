// Stand-in for the Mintegral (MBridge) SDK (not the real library): no ad ever loads, so its handlers do nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    /** The SDK's click handler for an offer view. */
    public static void c(MoreOfferContainerView container, View view) {
    }

    public static void b(MoreOfferContainerView container) {
    }
}
