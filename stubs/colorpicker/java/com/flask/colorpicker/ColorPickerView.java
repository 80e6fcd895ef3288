// A stand-in for com.flask.colorpicker.ColorPickerView (QuadFlask's colorpicker), not the real
// library: a hue/brightness field; touching it picks the colour under the finger and tells the
// listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint();
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The colour at (x, y): hue across, brightness down. */
    private int colorAt(float x, float y) {
        float w = Math.max(1, getWidth());
        float h = Math.max(1, getHeight());
        float hue = Math.max(0f, Math.min(1f, x / w)) * 360f;
        float value = 1f - Math.max(0f, Math.min(1f, y / h));
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    /**
     * Paints 8-pixel squares with hue running across and brightness down, unlike the library's
     * ColorPickerView, which draws a colour wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int step = 8;
        for (int x = 0; x < getWidth(); x += step) {
            for (int y = 0; y < getHeight(); y += step) {
                paint.setColor(colorAt(x, y));
                canvas.drawRect(x, y, x + step, y + step, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            selectedColor = colorAt(event.getX(), event.getY());
            for (OnColorChangedListener listener : listeners) {
                listener.onColorChanged(selectedColor);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
