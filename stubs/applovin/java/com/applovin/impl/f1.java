// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would
// lay out its ad views is absent, so nothing is placed here.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class f1 {
    public static void h(f1 owner, View view, FrameLayout container) {
    }
}
