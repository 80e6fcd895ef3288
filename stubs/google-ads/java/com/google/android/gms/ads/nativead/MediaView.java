// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMediaContent(com.google.android.gms.ads.MediaContent content) { }

    private android.widget.ImageView.ScaleType imageScaleType;

    /** How an image ad's picture is scaled in this view. */
    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) { this.imageScaleType = scaleType; }
}
