/*
 * Fills the glyphs of a text view with a horizontal orange-to-purple gradient instead of a flat
 * color, and rebuilds the shader whenever the view's size changes.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label whose text is filled with a left-to-right gradient (the highlighted state of a tool
 * label).
 */
public class GradientTextView extends AppCompatTextView {
    private static final int START_COLOR = 0xFFFF7A45;
    private static final int END_COLOR = 0xFFB14CFF;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans exactly the view's width, so the left edge is orange and the right
        // edge purple. CLAMP holds the end colors beyond it, and a zero width removes the shader.
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP) : null);
    }
}
