// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Does nothing here, while Google Mobile Ads registers the ad with this view for tracking.
     */
    public void setNativeAd(NativeAd ad) { }

    public void destroy() { }

    public void setCallToActionView(android.view.View view) { }

    public void setHeadlineView(android.view.View view) { }

    public void setBodyView(android.view.View view) { }

    public void setIconView(android.view.View view) { }

    public void setMediaView(MediaView view) { }

    public void setAdChoicesView(AdChoicesView view) { }

    public void setStarRatingView(android.view.View view) { }
}
