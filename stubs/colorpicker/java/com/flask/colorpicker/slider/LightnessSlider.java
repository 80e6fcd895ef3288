// A stand-in for com.flask.colorpicker.slider.LightnessSlider (QuadFlask's colorpicker), not the
// real library: the app only looks it up in its colour dialog, so it is a plain view.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightnessSlider extends View {
    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
