/*
 * Draws a horizontal slider whose value is progress, clamped to 0..1, and maps touches onto it.
 * onDraw turns the value into a thumb position between two insets of half the height each.
 * onTouchEvent inverts that mapping from the touch x, stores the value through setProgress and
 * reports it. setProgress alone notifies no one, so changes made in code stay silent.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider from 0 to 1: a rounded track, the filled part and a round thumb. Dragging
 * reports the new value to the listener.
 */
public class ImageTrackSeekBarView extends View {

    /** Hears the slider's value (0 to 1) whenever the user moves it. */
    public interface OnProgressChangeListener {
        /**
         * index is always 0 when it comes from this view's touch handling.
         */
        void onValueChange(float value, int index);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at the middle of the track.
     */
    private float progress = 0.5f;
    private OnProgressChangeListener listener;

    public ImageTrackSeekBarView(Context context) {
        this(context, null);
    }

    public ImageTrackSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTrackSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFB14CFF);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbPaint.setShadowLayer(4f, 0f, 1f, 0x55000000);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    private float radius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float trackHalf = Math.max(2f, r / 4f);
        float left = r;
        float right = getWidth() - r;
        float cy = getHeight() / 2f;
        // The track ends are inset by r so the thumb stays inside the view. In a 200 by 40 view, r
        // is 20, the track runs from 20 to 180, and progress 0.25 puts the thumb at 60.
        float x = left + (right - left) * progress;
        canvas.drawRoundRect(left, cy - trackHalf, right, cy + trackHalf, trackHalf, trackHalf, trackPaint);
        canvas.drawRoundRect(left, cy - trackHalf, x, cy + trackHalf, trackHalf, trackHalf, fillPaint);
        canvas.drawCircle(x, cy, r * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = radius();
                float width = getWidth() - 2f * r;
                if (width > 0f) {
                    // This inverts the drawing map: a touch at x 60 in that 200 px view gives (60
                    // - 20) / 160 = 0.25, and touches past either end clamp to 0 or 1.
                    setProgress((event.getX() - r) / width);
                    if (listener != null) {
                        listener.onValueChange(progress, 0);
                    }
                }
                // While the finger is down, a scrolling parent may not take over the drag; the
                // lock is released on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
