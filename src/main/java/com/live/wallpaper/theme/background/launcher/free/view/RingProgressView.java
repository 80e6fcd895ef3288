/*
 * Holds the state of a progress ring (color, stroke width, radius and progress) for the child
 * RingProgressCanvas that fills the view and draws it. setProgress clamps the value, redraws only
 * that child and updates the content description. onSizeChanged recomputes radius so that the
 * stroke fits inside the padded area.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.themekit.widgets.themes.R;

import unnamed.RingProgressCanvas;

/**
 * A ring filled clockwise from the top as far as progress (0 to 1) reaches; ringView draws it.
 */
public class RingProgressView extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    public float progress;
    public int progressColor;
    public float radius;
    public float strokeWidth;
    public final RingProgressCanvas ringView;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressColor = ContextCompat.getColor(context, R.color.color_light);
        // The stroke defaults to 6 dp in pixels; a later change to strokeWidth affects radius only
        // at the next size change.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().getDisplayMetrics());
        ringView = new RingProgressCanvas(this, context);
        addView(ringView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Clamped to 0..1, so 1.2 shows a full ring and -0.1 none. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        ringView.invalidate();
        notifyProgressChanged();
    }

    /** Reports the shown progress, as a percentage, to accessibility services. */
    public void notifyProgressChanged() {
        // A progress of 0.456 reads as 46%.
        setContentDescription(Math.round(progress * 100f) + "%");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int inner = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // The radius reaches the middle of the stroke, so taking off the full stroke width keeps
        // the ring inside: a 100 by 120 padded area with an 18 px stroke gives a radius of (100 -
        // 18) / 2 = 41.
        radius = (inner - strokeWidth) / 2f;
    }
}
