/*
 * Routes clicks on the control install screen to the owning activity, with one listener instance
 * per button and the action code fixed at construction. Each branch reads and changes state held
 * on the activity: the control item, the view binding, the download, unlock, premium and favorite
 * flags, and the coin balance. A branch then does one of the following: starts work on the
 * activity directly, launches a coroutine on the activity's lifecycle scope, opens a dialog, or
 * starts the VIP screen. Several codes only replay a click on the action button, so they do
 * whatever that button's own listener does. Most branches also log an analytics event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

public final class ControlButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 8 each have a case, and any other value opens the
     * VIP screen.
     */
    public final int action;

    public final ControlActivity activity;

    public ControlButtonListener(ControlActivity controlActivity, int i) {
        this.action = i;
        this.activity = controlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ControlActivity controlActivity = this.activity;
        switch (i) {
            case 0:
                // Unlock button. An ad unlock that is already prepared wins. Otherwise the unlock
                // mode decides between paying with coins and the ad path.
                if (controlActivity.isAdUnlockReady()) {
                    ControlActivity.startUnlock(controlActivity, 1);
                    AnalyticsLogger.logEvent("A_Co_Install_Ad_onClick");
                } else {
                    if (UnlockModeKt.primaryUsesCoins(MediaUtils.getUnlockMode())) {
                        // Disabling the button blocks repeat taps while the coin purchase is under
                        // way. It is re-enabled below only when the coins fall short; in the
                        // paying case the view is handed to the launched task.
                        view.setEnabled(false);
                        if (controlActivity.coinBalance >= controlActivity.getUnlockPrice()) {
                            androidx.lifecycle.LifecycleCoroutineScope scope = ListFactory.lifecycleScope(controlActivity);
                            // The purchase runs as a coroutine on the activity's lifecycle scope
                            // with the main context, so it is bound to the activity's lifecycle.
                            CoroutineUtils.launch(scope, CoroutineContextHolder.MAIN, null, new CoroutineTaskLoader(controlActivity, view, null, 14), 2);
                            SourceBrief sourceBrief = controlActivity.control;
                            // control is a late-initialized field. If it is still unset, either
                            // the helper or the throw after it ends the click, so nothing below
                            // runs with a null item. The same guard recurs for control and binding
                            // throughout this method.
                            if (sourceBrief == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("control");
                                throw null;
                            }
                            String key = sourceBrief.getKey();
                            // A missing key is logged as an empty string, so the event always
                            // carries the key parameter.
                            AnalyticsLogger.logEvent("key", key == null ? "" : key, "type", "coin", "A_Co_Install_Unlock");
                        } else {
                            view.setEnabled(true);
                            // The string tells the activity where the coin shortfall happened.
                            controlActivity.showNotEnoughCoins("control_install_unlock_coin");
                        }
                        AnalyticsLogger.logEvent("A_Co_Install_Coins_onClick");
                    } else {
                        // Non-coin path: starts the ad unlock and also starts the download. The
                        // download is skipped if the file is already downloaded or a download is
                        // already running, so a second concurrent download is not started.
                        ControlActivity.startUnlock(controlActivity, 3);
                        if (!controlActivity.isDownloaded && !controlActivity.downloading) {
                            SourceBrief sourceBrief2 = controlActivity.control;
                            if (sourceBrief2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("control");
                                throw null;
                            }
                            controlActivity.download(sourceBrief2);
                        }
                        AnalyticsLogger.logEvent("A_Co_Install_Ad_onClick");
                    }
                }
                break;
            case 1:
                // Main action button, in three stages. It downloads the item if it is missing,
                // then asks the user to enable the service, then applies the item.
                if (!controlActivity.isDownloaded) {
                    SourceBrief sourceBrief3 = controlActivity.control;
                    if (sourceBrief3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("control");
                        throw null;
                    }
                    controlActivity.download(sourceBrief3);
                    AnalyticsLogger.logEvent("A_Co_Install_DownLoad_onClick");
                } else if (!controlActivity.isServiceEnabled) {
                    UseControlDialog useControlDialog = new UseControlDialog(controlActivity);
                    // The dialog's dismiss callback returns to the activity through action 0 of
                    // ControlActivityAction.
                    useControlDialog.dismissCallback = new ControlActivityAction(controlActivity, 0);
                    useControlDialog.show();
                    AnalyticsLogger.logEvent("A_Co_Install_Enable_onClick");
                } else {
                    AnalyticsLogger.logEvent("A_Co_Install_Apply_onClick");
                    AdHelper.FOUR_TYPE.prepare();
                    // The flag is true only when the mode has a watermark tier and the user is
                    // neither premium nor unlocked. For example, a watermark-tier mode with a
                    // non-premium, locked user gives true, and any premium user gives false.
                    boolean watermarked = UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !controlActivity.isPremium && !controlActivity.isUnlocked;
                    // The flag is saved before install, so it is already stored when install runs.
                    PreferenceHolder.prefs.putBoolean(controlActivity, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", watermarked);
                    SourceBrief sourceBrief4 = controlActivity.control;
                    if (sourceBrief4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("control");
                        throw null;
                    }
                    // Installs using the item's storage key, not its display key.
                    ControlInstaller.install(controlActivity, sourceBrief4.getStorageKey(), true);
                    ViewTagger.Companion themeMenuUtils = ViewTagger.Companion;
                    SourceBrief sourceBrief5 = controlActivity.control;
                    if (sourceBrief5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("control");
                        throw null;
                    }
                    sourceBrief5.getPreview();
                    boolean premium = controlActivity.isPremium;
                    Intent intent = controlActivity.getIntent();
                    int applyLocation = controlActivity.applyLocation;
                    String themeId = controlActivity.themeId;
                    ContentType themeType = ContentType.CONTROL;
                    // The activity's own intent is filled with the content type, apply location
                    // and theme id before the mode dialog opens, so later code reading that intent
                    // sees these values.
                    ApplyIntentHelper.putApplyExtras(intent, themeType, applyLocation, themeId);
                    themeMenuUtils.getClass();
                    ViewTagger.Companion.showModeDialog(themeType, controlActivity, premium);
                }
                break;
            case 2:
                // Cases 2, 3 and 4 each only replay a click on the action button, so these extra
                // controls have the same effect as that button.
                ControlBinding wallpaperBinding = controlActivity.binding;
                if (wallpaperBinding != null) {
                    wallpaperBinding.actionButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                ControlBinding wallpaperBinding2 = controlActivity.binding;
                if (wallpaperBinding2 != null) {
                    wallpaperBinding2.actionButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                ControlBinding wallpaperBinding3 = controlActivity.binding;
                if (wallpaperBinding3 != null) {
                    wallpaperBinding3.actionButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                SourceBrief sourceBrief6 = controlActivity.control;
                if (sourceBrief6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("control");
                    throw null;
                }
                String key2 = sourceBrief6.getKey();
                // With no key there is nothing to report, so the click does nothing.
                if (key2 != null) {
                    ControlBinding wallpaperBinding4 = controlActivity.binding;
                    if (wallpaperBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The report button stays disabled while the dialog is shown. The dismiss
                    // listener set below receives the activity so it can act when the dialog
                    // closes.
                    wallpaperBinding4.reportButton.setEnabled(false);
                    ReportDialog reportDialog = new ReportDialog(controlActivity, key2, R.string.control, "control");
                    reportDialog.show();
                    reportDialog.setOnDismissListener(new DismissListener(controlActivity, 2));
                    break;
                }
                break;
            case 6:
                if (controlActivity.isFavorite) {
                    // Favorite toggle. Task variant 2 runs when the item is already a favorite and
                    // variant 3 when it is not. The click itself does not change isFavorite.
                    CoroutineUtils.launch(ListFactory.lifecycleScope(controlActivity), null, null, new ControlActivityTask(controlActivity, null, 2), 3);
                } else {
                    CoroutineUtils.launch(ListFactory.lifecycleScope(controlActivity), null, null, new ControlActivityTask(controlActivity, null, 3), 3);
                }
                break;
            case 7:
                ControlBinding wallpaperBinding5 = controlActivity.binding;
                if (wallpaperBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The animation overlay is hidden first, then the action button click is replayed.
                wallpaperBinding5.pagAnimation.setVisibility(View.GONE);
                ControlBinding wallpaperBinding6 = controlActivity.binding;
                if (wallpaperBinding6 != null) {
                    wallpaperBinding6.actionButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                controlActivity.finishPage();
                break;
            default:
                Intent intent2 = new Intent(controlActivity, (Class<?>) VipActivity.class);
                // The VIP intent is started in a new task. Its extras record where the screen was
                // opened from and set its FIRST_OPEN and SHOW_RATE_US options to false.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("fromWhere", "control_install_unlock");
                intent2.putExtra("FIRST_OPEN", false);
                intent2.putExtra("SHOW_RATE_US", false);
                controlActivity.startActivity(intent2);
                AnalyticsLogger.logEvent("A_Co_Install_Unlock_onClick");
                break;
        }
    }
}
