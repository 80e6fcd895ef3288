package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Once the mediation SDK is up, consent counts as granted and every ad format is preloaded. */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AdMediationManager manager;

    public AppLovinInitListener(AdMediationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // The static consent flag is set before any preload runs, so the preloads see consent
        // granted.
        AdMediationManager.consentGranted = true;
        AdManagerHolder.status.postValue(true);
        manager.preloadAppOpen();
        manager.preloadNative();
        manager.preloadInterstitial();
        manager.preloadReward();
    }
}
