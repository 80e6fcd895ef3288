// A stand-in for com.flask.colorpicker (QuadFlask's colorpicker), not the real library: only the
// members the app calls.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
