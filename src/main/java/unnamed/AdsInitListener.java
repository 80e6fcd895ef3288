/*
 * Once Google Mobile Ads reports initialisation complete, sets mobileAdsReady on the AppSettings
 * given at construction.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Marks the AppSettings once Google Mobile Ads finished initialising. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final AppSettings settings;

    public AdsInitListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The per-adapter status is ignored; any completion counts as ready.
        settings.mobileAdsReady = true;
    }
}
