// Stand-in for Google Mobile Ads' BaseAdView (not the real library): the view a banner shows in.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
