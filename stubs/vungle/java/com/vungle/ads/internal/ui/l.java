// Stand-in for a Vungle SDK internal (not the real library): the insets listener of its ad activity's
// view. The SDK's ad views are absent, so the insets are handed back as they came.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class l {
    public static WindowInsetsCompat a(l target, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
