package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;

/**
 * The activity lifecycle callbacks a SqueezeBackAd registers on the application (kind 1): when the
 * ad's own activity is destroyed, the ad is destroyed with it, which also unregisters these.
 */
public final class SqueezeBackLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SqueezeBackAd ad;
    public final int kind;

    public SqueezeBackLifecycleCallbacks(SqueezeBackAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == SqueezeBackAd.activityOf(ad)) {
            ad.destroy();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
