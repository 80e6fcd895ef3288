package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;

/** Once the first-open ad is over, the paywall hands over to the main screen (TaggedCallback's kind 23). */
public final class VipAdFinishListener implements LifecycleListener {
    public final VipActivity activity;

    public VipAdFinishListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinished() {
        activity.goToMain();
    }
}
