// Stand-in for Google Mobile Ads (not the real library): initialisation completes, every load reports no fill.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
