// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the dismissed dialog's follow-up action runs.
package yads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public class sm0 {
    public static void a(Function0 onDismiss, DialogInterface dialog) {
        onDismiss.invoke();
    }
}
