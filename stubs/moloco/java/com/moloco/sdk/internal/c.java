// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.internal;

import android.widget.FrameLayout;

public class c {
    public static void a(c message, FrameLayout frame) {
    }
}
