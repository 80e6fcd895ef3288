// Stand-in for Meta Audience Network (not the real library): called members only; no ad is ever served, so nothing plays.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a native ad's image or video would show. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
