package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;

/** Back on the paywall (BackPressCallback's kind 17). */
public final class VipBackCallback extends OnBackPressedCallback {
    public final VipActivity activity;

    public VipBackCallback(VipActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        VipActivity vipActivity = this.activity;
        // When canExit is false, the press is consumed and nothing happens.
        if (vipActivity.backEnabled) {
            if (vipActivity.showRateUs) {
                RateUsTrigger.tryShowRateUs("banner_vip_exit", vipActivity, new VipExitCallback(vipActivity));
                return;
            } else {
                vipActivity.exitFlow();
                return;
            }
        }
    }
}
