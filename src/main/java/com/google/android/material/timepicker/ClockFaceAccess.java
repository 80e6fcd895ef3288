package com.google.android.material.timepicker;

import android.view.View;

/**
 * Lets app code run a clock face's pending layout update: ClockFaceView and the update it inherits
 * from RadialViewGroup are package-private in material, so the call is made from material's own
 * package (DispatchRunnable3 kind 25).
 */
public final class ClockFaceAccess {
    private ClockFaceAccess() {
    }

    /** Lays the clock face's numbers out on its circle again. */
    public static void updateLayoutParams(View clockFace) {
        ((ClockFaceView) clockFace).updateLayoutParams();
    }
}
