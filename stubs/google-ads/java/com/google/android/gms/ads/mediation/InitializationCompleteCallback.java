// Stand-in for Google Mobile Ads' InitializationCompleteCallback (not the real library): how a mediation adapter reports its start-up.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
