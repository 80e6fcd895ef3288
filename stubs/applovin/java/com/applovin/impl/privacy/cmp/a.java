// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;

import com.google.android.ump.FormError;

public class a {
    public static class a_2 {
    }

    public static void b(a p0, Activity p1, a_2 p2) {
    }

    public static void c(a p0, a_2 p1, FormError p2, FormError p3) {
    }
}
