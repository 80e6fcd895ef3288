// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK's web view that would take the insets is absent.
package com.unity3d.ads.adplayer;

import android.view.View;

public class AndroidWebViewContainer {
    /** The container's window-insets handling: with no ad web view to pad, the insets pass on unchanged. */
    public static <T> T b(AndroidWebViewContainer container, View view, T insets) {
        return insets;
    }
}
