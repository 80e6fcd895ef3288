/*
 * Reacts to ad and save events for a wallpaper install screen. It works on the activity and
 * fragment that the constructor binds. A finished ad launches a coroutine on the activity's
 * lifecycle scope. It then re-enables the primary card and logs an ad unlock event. A save result
 * shows a rate prompt before redirecting.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;

import kotlin.TuplesKt;

public final class RewardedAdCallback implements AdEventListener, LifecycleListener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final WallpaperInstallFragment viewModel;

    public RewardedAdCallback(androidx.fragment.app.FragmentActivity fragmentActivity, WallpaperInstallFragment wallpaperInstallFragment) {
        this.activity = fragmentActivity;
        this.viewModel = wallpaperInstallFragment;
    }

    @Override
    public final void onSaveResult(final int i, final String savePath) {
        final WallpaperInstallFragment wallpaperInstallFragment = this.viewModel;
        ActivityCallbacks action = new ActivityCallbacks() {
            @Override
            public void onDismiss() {
                wallpaperInstallFragment.tryRedirect(i, savePath);
            }
        };
        androidx.fragment.app.FragmentActivity activity = this.activity;
        AppUtils3.tryShowRateUs("save_success", activity, action);
    }

    @Override
    public final void onAdFinished() {
        AdUnlockActivity adUnlockActivity;
        final androidx.fragment.app.FragmentActivity activity = this.activity;
        final WallpaperInstallFragment wallpaperInstallFragment = this.viewModel;
        // The coroutine is tied to the activity's lifecycle scope, so it ends with the activity
        // rather than running on past it.
        CoroutineUtils.launch(ListFactory.getLifecycleScope(activity), null, null, new UnlockSuccessCoroutine(wallpaperInstallFragment, null, 2), 3);
        // The unlock start hook runs only when the host activity is an AdUnlockActivity; other
        // hosts skip it.
        if (activity instanceof AdUnlockActivity) {
            adUnlockActivity = (AdUnlockActivity) activity;
        } else {
            adUnlockActivity = null;
        }
        if (adUnlockActivity != null) {
            adUnlockActivity.onUnlockStart();
        }
        // In a watermark-tier unlock mode, an item that is neither owned nor premium only
        // refreshes its views; otherwise installation proceeds straight away.
        if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !wallpaperInstallFragment.getOwned() && !wallpaperInstallFragment.getPremium()) {
            wallpaperInstallFragment.refreshViews();
        } else {
            wallpaperInstallFragment.onInstallClick();
        }
        LiveInstallHelper liveInstallHelper = wallpaperInstallFragment.binding;
        // binding and key are late-initialised, so reading them before setup throws instead of
        // returning null.
        if (liveInstallHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardBindingWrapper) liveInstallHelper.primary).card.setEnabled(true);
        String key = wallpaperInstallFragment.key;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
            throw null;
        }
        // The resulting event name is "A_T_InstallA_Unlock".
        String eventName = "A_T_InstallA".concat("_Unlock");
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("key", key), TuplesKt.to("type", "ad"));
        bundle.putString("item", "wallpaper");
        AnalyticsLogger.logEvent(bundle, eventName);
    }
}
