/*
 * Shows a centred ProgressBar that fills the whole frame, and every constructor ends in the
 * three-argument one, which adds the bar as its only child.
 */
package com.elbelix.plugin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoadingIndicatorView extends FrameLayout {

    public static final int STABILITY = 0;

    public LoadingIndicatorView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ProgressBar bar = new ProgressBar(context);

        final LayoutParams l = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(bar, l);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only resets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-arguments constructor: set bits in mask replace the matching argument with its default
    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
