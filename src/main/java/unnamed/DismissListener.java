/*
 * One dismiss listener class serves many screens. The constructor stores a target and a kind code,
 * and onDismiss casts the target to the type that kind implies and runs that case's cleanup. Kind
 * 0 clears an icon picker's showing flag, kind 1 resets a premium flag and drops a fragment result
 * listener, and kinds 2 to 8 re-enable a report or action control on an activity's view binding.
 * Kind 9 and above forward the dialog to static handlers in external SDK classes. If kind and
 * target type disagree, the cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.themekit.widgets.themes.databinding.ActivityControlDownloadBinding;
import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * Picks the branch in onDismiss. Any value not from 0 to 13, negatives included, takes the
     * default branch.
     */
    public final int kind;

    /**
     * Object that the chosen case casts to; its runtime type must match kind.
     */
    public final Object target;

    public DismissListener(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }


    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final int kind = this.kind;
        final Object contextAware = target;
        switch (kind) {
            // Clearing the flag lets the next item click open a picker again. MultiRoleAdapter
            // kind 9 sets the flag to true before showing the picker and attaches this listener
            // with kind 0.
            case 0:
                ((IconPickerFragment) contextAware).pickerShowing = false;
                return;

            case 1: {
                final UseControlDialog dialog = (UseControlDialog) contextAware;
                // premiumMode is reset, then the result listener the dialog set on the host is
                // removed.
                AppUtils4.premiumMode = false;
                dialog.host.getSupportFragmentManager().clearFragmentResultListener("PROCESS_INFORMATION_UPDATE");
                return;
            }

            case 2: {
                final ControlBinding binding = ((ControlActivity) contextAware).binding;
                // A null binding means the activity's view was never bound. The helper throws, and
                // the following throw null only satisfies flow analysis. Cases 3 to 8 repeat this
                // pattern.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-enables the control once the dialog is gone, so it can be pressed again.
                binding.reportButton.setEnabled(true);
                return;
            }

            case 3: {
                ActivityControlDownloadBinding binding = ((ControlDownloadActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.getReport().setEnabled(true);
                return;
            }

            case 4: {
                final ActivityBinding binding = ((LiveActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.reportButton.setEnabled(true);
                return;
            }

            case 5: {
                ThemeActivityBinding binding = ((ThemeActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.reportButton.setEnabled(true);
                return;
            }

            case 6: {
                final ActivityWallpaperBinding binding = ((WallpaperActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.actionIcon.setEnabled(true);
                return;
            }

            case 7: {
                final WallpaperPreviewBinding binding = ((WallpaperPreviewActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.reportIcon.setEnabled(true);
                return;
            }

            case 8: {
                final WallpaperStatusBarBinding binding = ((WallpaperStatusBarActivity) contextAware).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.getReport().setEnabled(true);
                return;
            }

            // Cases 9 to 13 and the default hand the target and the dismissed dialog to static
            // methods of external SDK classes. Case 12 expects a Kotlin Function0 as its target
            // instead.
            case 9:
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) contextAware, dialogInterface);
                return;

            case 10:
                yads.c91.a((yads.c91) contextAware, dialogInterface);
                return;

            case 11:
                com.applovin.impl.l.c((com.applovin.impl.l) contextAware, dialogInterface);
                return;

            case 12:
                yads.sm0.a((Function0) contextAware, dialogInterface);
                return;

            case 13:
                yads.tm0.a((yads.tm0) contextAware, dialogInterface);
                return;

            default:
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) contextAware, dialogInterface);
                return;
        }
    }
}
