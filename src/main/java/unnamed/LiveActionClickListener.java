/*
 * Handles the clicks of one LiveActivity screen, with each listener instance choosing its behavior
 * from the actionId given at construction. Its branches open the VIP screen, start an unlock by ad
 * or coins, open a report dialog, launch a loader coroutine, start a download with an optional
 * watermark, forward a click, refresh the preview or show it. The branches read activity state
 * such as live, binding and playerHolder, and a field that is still unset throws an
 * uninitialized-property exception before use.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

public final class LiveActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final LiveActivity activity;

    public LiveActionClickListener(LiveActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        LiveActivity activity = this.activity;
        // Action 0 opens the VIP screen in a new task, tagged with its source and with the
        // first-open and rate-us flags turned off.
        if (actionId == 0) {
            Intent intent = new Intent(activity, VipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fromWhere", "live_install_unlock");
            intent.putExtra("FIRST_OPEN", false);
            intent.putExtra("SHOW_RATE_US", false);
            activity.startActivity(intent);
            AnalyticsLogger.logEvent("A_Li_Install_Unlock_onClick");
        } else if (actionId == 1) {
            // The ad path comes first. Coins are used only when no ad can be shown and the unlock
            // mode's primary method is coins; otherwise showUnlock runs with mode 3.
            if (activity.canShowAd()) {
                LiveActivity.showUnlock(activity, 1);
                AnalyticsLogger.logEvent("A_Li_Install_Ad_onClick");
            }else if (UnlockModeKt.primaryUsesCoins(MediaUtils.getUnlockMode())) {
                // The button is disabled for the coin attempt and enabled again here only when
                // coins fall short; on the success path this branch does not re-enable it.
                view.setEnabled(false);
                if (activity.coins >= activity.getUnlockCost()) {
                    CoroutineUtils.launch(ListFactory.lifecycleScope(activity), CoroutineContextHolder.context, null, new SuspendActionCoroutine(activity, view, null, 20), 2);
                    SourceBrief source = activity.live;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("live");
                        throw null;
                    }
                    String strOrDefault = source.getKey();
                    // A missing key is logged as an empty string.
                    if (strOrDefault == null) {
                        strOrDefault = "";
                    }
                    AnalyticsLogger.logEvent("key", strOrDefault, "type", "coin", "A_Li_Install".concat("_Unlock"));
                } else {
                    view.setEnabled(true);
                    activity.showCoinHint("live_install_unlock_coin");
                }
                // This event is logged whether or not the coin unlock goes ahead.
                AnalyticsLogger.logEvent("A_Li_Install_Coins_onClick");
            } else {
                LiveActivity.showUnlock(activity, 3);
                AnalyticsLogger.logEvent("A_Li_Install_Ad_onClick");
            }
        }
        else if (actionId == 2) {
            SourceBrief source2 = activity.live;
            if (source2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("live");
                throw null;
            }
            String strOrDefault2 = source2.getKey();
            // No report dialog opens when the live item has no key.
            if (strOrDefault2 != null) {
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.reportButton.setEnabled(false);
                Dialog dialog = new ReportDialog(activity, strOrDefault2, R.string.live, "live");
                dialog.show();
                dialog.setOnDismissListener(new DismissListener(activity, 4));
            }
        }
        else if (actionId == 3) {
            // Trial and non-trial users start the same loader, with modes 1 and 2.
            if (activity.isTrial) CoroutineUtils.launch(ListFactory.lifecycleScope(activity), null, null, new LiveActivityLoader(activity, null, 1), 3);
            else CoroutineUtils.launch(ListFactory.lifecycleScope(activity), null, null, new LiveActivityLoader(activity, null, 2), 3);

        }
        else if (actionId == 4) {
            if (activity.canSave) {
                // The watermark applies only when the unlock mode has a watermark tier and the
                // user is neither premium nor rewarded; without it the drawable id is 0.
                boolean z = UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !activity.isPremium && !activity.isRewarded;
                SourceBrief source3 = activity.live;
                if (source3 != null) {
                    String localKey = source3.getStorageKey();
                    int wi = z ? R.drawable.ic_water_mask : 0;
                    // The download is skipped when the activity is finishing or destroyed, or when
                    // there is no storage key.
                    if (!activity.isDestroyed() && !activity.isFinishing() && localKey != null && !localKey.isEmpty()) {
                        BillingLogTag.startDownload(activity, activity.getPackageName(), new DownloadRequest(localKey, DiyMode.NORMAL, "", "", z, wi), new LocationResultHandler(activity, 0), new MultiActionFunction(9));
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("live");
                    throw null;
                }
            }
        }
        else if (actionId == 5) {
            ActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Action 5 only replays a click on the main action button.
            binding.actionButton.performClick();
        }
        else if (actionId == 6) {
            activity.refreshPreview();
        }
        else {
            // Any other actionId shows the live preview for the clicked view, using the storage
            // key, the preview and the player holder's state.
            SourceBrief source4 = activity.live;
            if (source4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("live");
                throw null;
            }
            String localKey2 = source4.getStorageKey();
            SourceBrief source5 = activity.live;
            if (source5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("live");
                throw null;
            }
            String preview = source5.getPreview();
            Releasable2 releasable = activity.playerHolder;
            if (releasable != null) {
                MediaUtilsExtra.showLivePreview(view, localKey2, preview, releasable.getState());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pipAdDelegate");
                throw null;
            }
        }
    }
}
