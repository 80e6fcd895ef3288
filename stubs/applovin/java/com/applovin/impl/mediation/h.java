// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public class h {
    /** Shows the loaded full-screen ad on the activity; no ad is ever loaded here, so nothing is shown. */
    public static void c(h adapter, Activity activity) {
    }

    public static void d(h adapter, Activity activity) {
    }

    public static void n(h adapter, Activity activity) {
    }

    /** Shows the loaded ad in the container; no ad is ever loaded here, so nothing is shown. */
    public static void e(h adapter, ViewGroup container, Lifecycle lifecycle, Activity activity) {
    }

    public static void a(h adapter, ViewGroup container, Lifecycle lifecycle, Activity activity) {
    }
}
