package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;

/** Once the rate-us step on leaving the paywall is over, the page is left (DispatchWrapper's kind 16). */
public final class VipExitCallback implements ActivityCallbacks {
    public final VipActivity activity;

    public VipExitCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.exitFlow();
    }
}
