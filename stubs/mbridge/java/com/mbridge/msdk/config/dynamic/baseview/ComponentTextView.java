// A stand-in for a Mintegral SDK dynamic-view component, not the real library: the stand-in ads
// never fill, so a click on a component has no ad to act on.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentTextView extends android.widget.TextView {
    public ComponentTextView(Context context) {
        super(context);
    }

    /** The component's click handler: nothing to do without a loaded ad. */
    public static void a(ComponentTextView component, View clicked) {
    }
}
