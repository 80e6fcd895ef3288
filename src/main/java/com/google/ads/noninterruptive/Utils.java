package com.google.ads.noninterruptive;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helpers for the non-interruptive ad views built in code.
 */
public final class Utils {
    private Utils() {
    }

    /** dp in pixels for the context's screen density, e.g. 8 dp is 16 px at density 2. */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
