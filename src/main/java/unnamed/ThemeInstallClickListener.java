/*
 * Handles clicks on the theme install screen, with the mode fixed at construction choosing the
 * action. Modes 0, 2 and 4 call performInstall. Modes 1, 3 and 5 disable a button in the
 * activity's binding, forward to the current fragment when it is a wallpaper or icon install
 * fragment, then re-enable the button. The remaining modes unlock, open the help or VIP screens,
 * navigate, or check coins before starting an asynchronous task, and any other value forwards to
 * the wallpaper fragment. Every button-toggling mode needs activity.binding to be set before the
 * click, or it fails at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.live.wallpaper.theme.background.launcher.free.activity.HelpActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.themekit.widgets.themes.R;

public final class ThemeInstallClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeInstallActivity activity;

    public ThemeInstallClickListener(ThemeInstallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View target = v;
        int mode = this.mode;
        ThemeInstallActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.performInstall();
                return;
            case 1:
                // The binding is read from the activity at click time, so one listener can be
                // created before the binding exists as long as clicks come after.
                ThemeInstallBinding themeInstallBinding = activity.binding;
                if (themeInstallBinding != null) {
                    themeInstallBinding.primaryButton.setEnabled(false);
                    ThemeInstallActivity themeInstallActivity = activity;
                    WallpaperInstallFragment wallpaperFragment = null;
                    Fragment findFragmentById = themeInstallActivity.currentFragment();
                    Fragment fragment = findFragmentById;
                    // Any other fragment type, or no fragment, leaves the reference null and the
                    // forwarding call is skipped, while the button is still toggled.
                    if (findFragmentById instanceof WallpaperInstallFragment) {
                        wallpaperFragment = (WallpaperInstallFragment) fragment;
                    }
                    WallpaperInstallFragment wallpaperFragment2 = wallpaperFragment;
                    if (wallpaperFragment2 != null) {
                        wallpaperFragment2.onInstallClick();
                    }
                    // The binding is read again after the fragment call, and the button is
                    // re-enabled as soon as that call returns.
                    ThemeInstallBinding themeInstallBinding2 = this.activity.binding;
                    if (themeInstallBinding2 != null) {
                        themeInstallBinding2.primaryButton.setEnabled(true);
                        return;
                    } else {
                        // If this call returns, throw null raises a NullPointerException, so the
                        // branch never continues past a missing binding.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                activity.performInstall();
                return;
            case 3:
                ThemeInstallBinding themeInstallBinding3 = activity.binding;
                if (themeInstallBinding3 != null) {
                    // Same sequence as mode 5, but it toggles applyButton instead of
                    // primaryButton.
                    themeInstallBinding3.applyButton.setEnabled(false);
                    ThemeInstallActivity themeInstallActivity2 = activity;
                    IconInstallFragment iconFragment = null;
                    Fragment findFragmentById2 = themeInstallActivity2.currentFragment();
                    Fragment fragment2 = findFragmentById2;
                    if (findFragmentById2 instanceof IconInstallFragment) {
                        iconFragment = (IconInstallFragment) fragment2;
                    }
                    IconInstallFragment iconFragment2 = iconFragment;
                    if (iconFragment2 != null) {
                        // The unlock cost is passed to the fragment, which installs once the coins
                        // cover it.
                        iconFragment2.installIcon(this.activity.getUnlockCost());
                    }
                    ThemeInstallBinding themeInstallBinding4 = this.activity.binding;
                    if (themeInstallBinding4 != null) {
                        themeInstallBinding4.applyButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                activity.performInstall();
                return;
            case 5:
                ThemeInstallBinding themeInstallBinding5 = activity.binding;
                if (themeInstallBinding5 != null) {
                    themeInstallBinding5.primaryButton.setEnabled(false);
                    ThemeInstallActivity themeInstallActivity3 = activity;
                    IconInstallFragment iconFragment3 = null;
                    Fragment findFragmentById3 = themeInstallActivity3.currentFragment();
                    Fragment fragment3 = findFragmentById3;
                    if (findFragmentById3 instanceof IconInstallFragment) {
                        iconFragment3 = (IconInstallFragment) fragment3;
                    }
                    IconInstallFragment iconFragment4 = iconFragment3;
                    if (iconFragment4 != null) {
                        iconFragment4.installIcon(this.activity.getUnlockCost());
                    }
                    ThemeInstallBinding themeInstallBinding6 = this.activity.binding;
                    if (themeInstallBinding6 != null) {
                        themeInstallBinding6.primaryButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                activity.unlockTheme();
                return;
            case 7:
                // FLAG_ACTIVITY_NEW_TASK and the "from" extra tag the help screen's origin. The
                // analytics event is logged only after startActivity returns.
                Intent intent = new Intent(activity, HelpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "ThemeInstall");
                activity.startActivity(intent);
                AnalyticsLogger.logEvent("A_T_InstallA_Guide_onClick");
                return;
            case 8:
                activity.navigateTo("theme_detail_page");
                return;
            case 9:
                // The VIP screen is opened with its first-open and rate-us prompts turned off and
                // the source marked as theme_unlock_get_all.
                Intent intent2 = new Intent(activity, VipActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("fromWhere", "theme_unlock_get_all");
                intent2.putExtra("FIRST_OPEN", false);
                intent2.putExtra("SHOW_RATE_US", false);
                activity.startActivity(intent2);
                return;
            case 10:
                // The view is disabled before the balance check. The insufficient-balance and
                // unsupported branches below re-enable it here, and the launched task receives the view.
                target.setEnabled(false);
                // Compares the coin balance with the unlock cost; an equal balance counts as
                // enough.
                if (activity.coins >= activity.getUnlockCost()) {
                    // Devices that cannot pin shortcuts get a long toast, and the view is
                    // re-enabled so the user can tap again.
                    if (!androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
                        Toast.makeText(activity, R.string.shortcut_error_not_support, Toast.LENGTH_LONG).show();
                        target.setEnabled(true);
                        return;
                    }
                    // The task runs on the activity's coroutine scope, so this method returns
                    // right away with the view still disabled.
                    CoroutineUtils.launch(ListFactory.getScope(activity), Defaults3.DEFAULT_STYLE, null, new SuspendTaskLambda(activity, target, null, 10), 2);
                    return;
                }
                // Reached when coins fall short, for example 40 against a cost of 50. The view is
                // re-enabled and the activity navigates to theme_unlock_coin.
                target.setEnabled(true);
                activity.navigateTo("theme_unlock_coin");
                return;
            default:
                // Forwards like mode 1 but touches neither button nor binding, so it does not fail
                // when the binding is unset.
                Fragment findFragmentById4 = activity.currentFragment();
                WallpaperInstallFragment wallpaperFragment4 = findFragmentById4 instanceof WallpaperInstallFragment ? (WallpaperInstallFragment) findFragmentById4 : null;
                if (wallpaperFragment4 != null) {
                    wallpaperFragment4.onInstallClick();
                }
                return;
        }
    }
}
