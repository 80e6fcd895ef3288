// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would show its dialogs is absent, so nothing is dismissed here.
package com.applovin.impl.adview;

import android.content.DialogInterface;

public class a {
    public static void r(a owner, DialogInterface dialog) {
    }

    public static void a(a owner, android.view.MotionEvent event) {
    }

    public static void s(a owner, android.webkit.WebView webView) {
    }

    public static void o(a owner, com.applovin.sdk.AppLovinAd ad) {
    }

    public static void p(a owner) {
    }

    public static void t(a owner) {
    }

    public static void k(a owner) {
    }

    public static void l(a owner) {
    }

    public static void m(a owner) {
    }
}
