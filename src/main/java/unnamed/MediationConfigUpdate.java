package unnamed;

import com.ad.mediation.sdk.models.AdMediationConfig;

/**
 * Hands one remote mediation setting to the ad manager. Flag 1 is the medium-banner order, which
 * the native mediation loader (the medium banner's loader) takes; flag 0 is the s2s logic, which
 * becomes the Olaex bidding config.
 */
public final class MediationConfigUpdate implements Runnable {
    public final AdMediationManager manager;
    public final String json;
    public final int flag;

    public MediationConfigUpdate(AdMediationManager manager, String json, int flag) {
        this.manager = manager;
        this.json = json;
        this.flag = flag;
    }

    public void invoke() {
        if (flag == 1) {
            ((AdLoaderBase) manager.nativeCoordinator.mediationAd).config = AdMediationConfig.buildByJson(json);
        } else {
            manager.adConfigHolder.updateConfig(json);
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
