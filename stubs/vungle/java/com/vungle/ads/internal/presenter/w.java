// Stand-in for Vungle SDK internals (not the real library): called members only; the SDK that would show its dialogs is absent, so nothing is dismissed here.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class w {
    public static void a(w owner, DialogInterface dialog) {
    }
}
