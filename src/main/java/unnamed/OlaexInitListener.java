package unnamed;

import android.util.Log;

import biz.olaex.common.SdkInitializationListener;

/** Ends an Olaex init: the in-progress claim is released and the Olaex ads start loading. */
public final class OlaexInitListener implements SdkInitializationListener {
    public final AdMediationManager manager;

    public OlaexInitListener(AdMediationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationFinished() {
        if (DebugFlags.enabled) {
            Log.d("AdMediation", "olaex initSdk finished");
        }
        manager.initInProgress.set(false);
        manager.preloadInterstitial();
        manager.preloadNative();
        manager.preloadReward();
    }
}
