// A stand-in for a Mintegral SDK dynamic-view component, not the real library: the stand-in ads
// never fill, so a click on a component has no ad to act on.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class ComponentWebView extends WebView {
    public ComponentWebView(Context context) {
        super(context);
    }

    /** The component's click handler: nothing to do without a loaded ad. */
    public static void a(ComponentWebView component, View clicked) {
    }
}
