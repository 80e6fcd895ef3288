// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would show its dialogs is absent, so nothing is dismissed here.
package yads;

import android.content.DialogInterface;

public class tm0 {
    public static void a(tm0 owner, DialogInterface dialog) {
    }
}
