/*
 * Routes a system Back press to one of many screen-specific behaviours, chosen by a kind number
 * fixed at construction, using a single OnBackPressedCallback type. handleOnBackPressed casts the
 * stored target to the type that kind expects. It then calls that screen's own back logic,
 * finishes it, opens the home screen, or hands the press on. The callback is enabled from the
 * start and consumes each press it receives, so a branch that does nothing still swallows Back.
 * Only kind 8 disables the callback to let the press reach other handlers.
 */
package unnamed;

import android.view.View;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.themekit.widgets.themes.R;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler created enabled through super(true). kind picks the target's back behaviour,
 * and target must match that branch's cast. Kinds above 18 take the WallpaperStatusBarActivity
 * branch.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. It is final, so one instance keeps one behaviour
     * for its whole lifetime.
     */
    public final int kind;
    /**
     * The screen, fragment or function the branch acts on. A target whose type does not match the
     * kind's cast throws ClassCastException on the first Back press, not at construction.
     */
    public final Object target;

    public BackPressCallback(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((AdUnlockActivity) this.target).showUnlockDialog();
                return;
            case 1:
                CleanupHomeActivity cleanupHomeActivity = (CleanupHomeActivity) this.target;
                // Shows an interstitial under the cleanup_close placement before leaving. What
                // happens after the ad depends on the PermissionResultHandler built around the
                // same activity, so this branch itself neither finishes nor navigates.
                AdHelper.showInterstitial(cleanupHomeActivity, "cleanup_close", "cleanup_close", true, new PermissionResultHandler(cleanupHomeActivity));
                return;
            case 2:
                CoinsActivity coinsActivity = (CoinsActivity) this.target;
                coinsActivity.closePage();
                return;
            case 3:
                ControlDownloadActivity controlDownloadActivity = (ControlDownloadActivity) this.target;
                // With adLoaded set, Back opens the home screen through HomeNavigator instead of
                // closing this screen; otherwise the activity just finishes.
                if (controlDownloadActivity.adLoaded) {
                    HomeNavigator.openHome(controlDownloadActivity);
                    return;
                } else {
                    controlDownloadActivity.finish();
                    return;
                }
            case 4:
                CutoutActivity cutoutActivity = (CutoutActivity) this.target;
                cutoutActivity.handleBack();
                return;
            case 5:
                DiyControlEditorActivity diyControlEditorActivity = (DiyControlEditorActivity) this.target;
                diyControlEditorActivity.handleBackPress();
                return;
            case 6:
                DiyControlPreviewActivity diyControlPreviewActivity = (DiyControlPreviewActivity) this.target;
                // Back never simply closes this preview. It always goes through
                // ControlPreviewActions.open, passing the activity's applySuccessEntry and
                // mainTabType, so the outcome depends on those two values.
                ControlPreviewActions.open(diyControlPreviewActivity, diyControlPreviewActivity.applySuccessEntry, diyControlPreviewActivity.mainTabType);
                return;
            case 7:
                DiyStatusBarActivity diyStatusBarActivity = (DiyStatusBarActivity) this.target;
                diyStatusBarActivity.exitWithPrompt();
                return;
            case 8:
                DiyWallpaperActivity diyWallpaperActivity = (DiyWallpaperActivity) this.target;
                // While the loading animation is visible, back hides it and the screen stays open.
                if (diyWallpaperActivity.getBinding().loadingAnimation.getVisibility() == View.VISIBLE) {
                    diyWallpaperActivity.getBinding().loadingAnimation.setVisibility(View.GONE);
                    diyWallpaperActivity.getBinding().loadingAnimation.cancelAnimation();
                    return;
                } else {
                    // Disabling first is required, because the dispatcher call below would
                    // otherwise route the press straight back into this callback and recurse. With
                    // no other enabled callback, the dispatcher falls back to the activity's
                    // default Back, which finishes it. This callback stays disabled afterwards.
                    setEnabled(false);
                    diyWallpaperActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 9:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                int step = feedbackActivity.step;
                // Step 1 is the first page, so Back there closes the screen. From any other step
                // it jumps straight to step 1 rather than one step back, e.g. step 3 goes to 1,
                // and updateStep redraws the page.
                if (step == 1) {
                    feedbackActivity.finish();
                    return;
                } else {
                    feedbackActivity.step = 1;
                    feedbackActivity.updateStep();
                    return;
                }
            case 10:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                Intent intent = new Intent();
                String string = imagePickerActivity.getString(R.string.error_task_cancelled);
                // getClass() throws NullPointerException on a null string, so a missing message
                // fails here instead of being put into the intent.
                string.getClass();
                intent.putExtra("extra.error", string);
                // Result code 0 is Activity.RESULT_CANCELED. The caller receives the
                // cancelled-task message under extra.error before the picker closes.
                imagePickerActivity.setResult(0, intent);
                imagePickerActivity.finish();
                return;
            case 11:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            case 12:
                MyWidgetsActivity myWidgetsActivity = (MyWidgetsActivity) this.target;
                myWidgetsActivity.handleBackPress();
                return;
            case 13:
                ((Function1) this.target).invoke(this);
                return;
            case 14:
                ((SearchFragment) this.target).handleBack();
                return;
            case 15:
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                // openHomeOnBack picks between opening home and simply finishing, following the
                // same pattern as kind 3.
                if (themeActivity.openHomeOnBack) {
                    HomeNavigator.openHome(themeActivity);
                    return;
                } else {
                    themeActivity.finish();
                    return;
                }
            case 16:
                Try2InstallIconActivity try2InstallIconActivity = (Try2InstallIconActivity) this.target;
                try2InstallIconActivity.finish();
                return;
            case 17:
                VipActivity vipActivity = (VipActivity) this.target;
                // When backEnabled is false, the press is consumed and nothing happens, since the
                // callback stays enabled. When it is true, a rate-us prompt is tried first if
                // showRateUs is set, with DispatchWrapper kind 16 built around the activity.
                // Otherwise exitFlow runs at once.
                if (vipActivity.backEnabled) {
                    if (vipActivity.showRateUs) {
                        AppUtils3.tryShowRateUs("banner_vip_exit", vipActivity, new DispatchWrapper(vipActivity, 16));
                        return;
                    } else {
                        vipActivity.exitFlow();
                        return;
                    }
                }
                return;
            case 18:
                // The extra-large widget page's snapshot preview: Back closes the preview only.
                ((WidgetXLargeActivity) this.target).hidePreview();
                return;
            // Negative kinds land here as well. While isLoading is true, Back sends the user home;
            // otherwise the screen just finishes.
            default:
                WallpaperStatusBarActivity wallpaperStatusBarActivity = (WallpaperStatusBarActivity) this.target;
                if (wallpaperStatusBarActivity.isLoading) {
                    HomeNavigator.openHome(wallpaperStatusBarActivity);
                    return;
                } else {
                    wallpaperStatusBarActivity.finish();
                    return;
                }
        }
    }
}
