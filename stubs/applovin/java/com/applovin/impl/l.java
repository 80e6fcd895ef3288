// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would show its dialogs is absent, so nothing is dismissed here.
package com.applovin.impl;

import android.content.DialogInterface;

public class l {
    public static void c(l owner, DialogInterface dialog) {
    }
}
