// A stand-in for com.yalantis.ucrop.view.widget.AspectRatioTextView (uCrop), not the real library.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

/** A label for one crop aspect ratio, such as "16:9"; a ratio of 0 means the original one. */
public class AspectRatioTextView extends TextView {
    public float mAspectRatio;
    public float mAspectRatioX;
    public float mAspectRatioY;

    public AspectRatioTextView(Context context, float ratioX, float ratioY) {
        super(context);
        mAspectRatioX = ratioX;
        mAspectRatioY = ratioY;
        mAspectRatio = ratioX == 0f || ratioY == 0f ? 0f : ratioX / ratioY;
        setTitle();
    }

    public void setTitle() {
        setText(mAspectRatio == 0f ? "Original"
                : String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
    }
}
