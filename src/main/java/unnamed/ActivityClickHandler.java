/*
 * Routes clicks on the wallpaper detail screen to one of eight behaviours, chosen by the action
 * code fixed at construction, so one listener class serves several buttons. Each branch reads the
 * shared WallpaperActivity's state (binding, sourceBrief, download and apply flags, coin balance)
 * when the click happens, because only the activity reference is kept. Codes 0 to 6 close the
 * page, report, apply, install, re-click the apply button or open the VIP screen. Any other code
 * runs the unlock flow, which tries an ad, then coins, then a fallback unlock that can also start
 * the download.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityClickHandler implements View.OnClickListener{
    /**
     * Selects the branch in onClick; any value outside 0 to 6, negative ones included, falls to
     * the unlock flow.
     */
    public final int action;
    public final WallpaperActivity activity;
    public ActivityClickHandler(WallpaperActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.closePage();
                break;
            case 1: {
                SourceBrief wallpaper = activity.sourceBrief;
                // Reporting needs both a loaded wallpaper and its key; if either is missing the
                // click does nothing.
                if (wallpaper != null) {
                    String key = wallpaper.getKey();
                    if (key != null) {
                        ActivityWallpaperBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ImageView ll_collect = binding.actionIcon;
                        // The action icon is disabled before the report dialog opens, and the
                        // dismiss listener is attached only after show.
                        ll_collect.setEnabled(false);
                        final ReportDialog reportDialog = new ReportDialog(activity, key, R.string.wallpaper, "wallpaper");
                        reportDialog.show();
                        reportDialog.setOnDismissListener(new DismissListener(activity, 6));
                    }
                }
                break;
            }
            case 2:
                // Both paths launch the apply coroutine on the activity's scope: mode 1 when the
                // wallpaper is already applied, mode 2 otherwise.
                if (activity.isApplied) {
                    CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new ApplyWallpaperCoroutine(1, activity, 0), 3);
                } else {
                    CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new ApplyWallpaperCoroutine(2, activity, 0), 3);
                }
                break;
            case 3:
                // A finished download opens the install dialog; otherwise the click starts the
                // download, but only if a wallpaper is loaded.
                if (activity.downloaded) {
                    new InstallDialog(activity, activity, new TaggedCallback(activity, 26)).show();
                } else {
                    SourceBrief brief = activity.sourceBrief;
                    if (brief != null) {
                        activity.installSource(brief);
                    }
                }
                break;
            case 4: {
                // Cases 4 and 5 forward the click to the apply button, so its own listener decides
                // what happens; both throw if the binding has not been set yet.
                ActivityWallpaperBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.applyButton.performClick();
                break;
            }
            case 5: {
                ActivityWallpaperBinding binding = activity.binding;
                if (binding != null) {
                    binding.applyButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                // Opens the VIP screen tagged with the install-unlock source, with the first-open
                // and rate-us flags off.
                Intent intent = new Intent(activity, VipActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromWhere", "wallpaper_install_unlock");
                intent.putExtra("FIRST_OPEN", false);
                intent.putExtra("SHOW_RATE_US", false);
                activity.startActivity(intent);
                AnalyticsLogger.logEvent("A_Wa_Install_Unlock_onClick");
                break;
            }
            default:
                // Unlock order is: an ad when one is allowed, then coins when the unlock mode uses
                // them, otherwise unlock mode 3.
                if (activity.canUnlockWithAd()) {
                    WallpaperActivity.startUnlock(activity, 1);
                    AnalyticsLogger.logEvent("A_Wa_Install_Ad_onClick");
                } else if (UnlockModeKt.primaryUsesCoins(MediaUtils.getUnlockMode())) {
                    // The button is disabled before the balance check and re-enabled only on the
                    // shortfall path; on the paid path the view is handed to the background task.
                    view.setEnabled(false);
                    // With 30 coins and a cost of 50, the coin store opens; with 50 or more coins,
                    // the purchase coroutine runs on the background context.
                    if (activity.coins >= activity.getUnlockCost()) {
                        CoroutineScope coroutineScope = ListFactory.scopeOf(activity);
                        CoroutineUtils.launch(coroutineScope, CoroutineContextHolder.backgroundContext, null, new SuspendTaskLambda(activity, view, null, 17), 2);
                        String key = null;
                        SourceBrief brief = activity.sourceBrief;
                        if (brief != null) {
                            key = brief.getKey();
                        }
                        if (key == null) {
                            // A missing key is logged as an empty value, so the event is still
                            // recorded.
                            key = "";
                        }
                        AnalyticsLogger.logEvent("key", key, "type", "coin", "A_Wa_Install".concat("_Unlock"));
                    } else {
                        view.setEnabled(true);
                        activity.openCoinStore("wallpaper_install_unlock_coin");
                    }
                    AnalyticsLogger.logEvent("A_Wa_Install_Coins_onClick");
                } else {
                    WallpaperActivity.startUnlock(activity, 3);
                    // The fallback unlock also starts the download unless it has already finished
                    // or been requested, so no second install request is made.
                    if (!activity.downloaded && !activity.downloadRequested) {
                        SourceBrief brief = activity.sourceBrief;
                        if (brief != null) {
                            activity.installSource(brief);
                        }
                    }
                    AnalyticsLogger.logEvent("A_Wa_Install_Ad_onClick");
                }
                break;
        }
    }
}
