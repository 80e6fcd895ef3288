// A stand-in for com.flask.colorpicker.slider.AlphaSlider (QuadFlask's colorpicker), not the real
// library: the app only hides it, so it is a plain view.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AlphaSlider extends View {
    public AlphaSlider(Context context) {
        super(context);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
