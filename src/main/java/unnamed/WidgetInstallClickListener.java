/*
 * Click handler for the widget install screen, where action picks the button's behaviour. 0 shows
 * the install guide, 1 opens the VIP screen, 2 unlocks the widget with coins or an ad, and any
 * other value installs or updates the widget. Every branch reads and changes state on the shared
 * WidgetInstallActivity, and the branches other than 0 log an analytics event. The install path
 * sets static fields on WidgetPinnedReceiver and WidgetUtils before it requests the pin.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetPinnedReceiver;
import com.themekit.widgets.themes.R;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.GlobalScope;

public final class WidgetInstallClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetInstallActivity activity;

    public WidgetInstallClickListener(WidgetInstallActivity widgetInstallActivity, int i) {
        this.action = i;
        this.activity = widgetInstallActivity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WidgetInstallActivity activity = this.activity;

        switch (action) {
            case 0: {
                activity.showInstallGuide();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, VipActivity.class);
                // The intent carries the source tag widget_install_unlock and two flags, both set
                // to false.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromWhere", "widget_install_unlock");
                intent.putExtra("FIRST_OPEN", false);
                intent.putExtra("SHOW_RATE_US", false);
                activity.startActivity(intent);

                AnalyticsLogger.logEvent("A_Wi_Install_Unlock_onClick");
                return;
            }
            case 2: {
                // In the locked state the ad is offered with a second argument of true. Otherwise
                // the unlock mode decides between coins and an ad, and the ad is then offered with
                // false.
                if (activity.isLockedState()) {
                    activity.showUnlockAd(true, true);
                    AnalyticsLogger.logEvent("A_Wi_Install_Ad_onClick");
                } else {

                    if (UnlockModeKt.primaryUsesCoins(MediaUtils.getUnlockMode())) {
                        // The buttons are disabled before the coin check and re-enabled only on
                        // the not-enough-coins path, so after a successful check they stay
                        // disabled while the unlock coroutine runs on IO.
                        activity.setUnlockButtonsEnabled(false);
                        // Having exactly enough coins is sufficient: for example, 10 coins against
                        // a cost of 10 starts the unlock.
                        if (activity.getCoinCount() >= activity.getUnlockCount()) {
                            CoroutineUtils.launch(ListFactory.getLifecycleScope(activity), CoroutineContextHolder.IO, null, new SuspendTaskCoroutine(activity, null, 7), 2);
                            String str2 = "A_Wi_Install";
                            // The event name comes out as A_Wi_Install_Unlock and is logged
                            // together with the widget key and the coin type.
                            AnalyticsLogger.logEvent("key", activity.widgetKey, "type", "coin", str2.concat("_Unlock"));

                        } else {
                            activity.setUnlockButtonsEnabled(true);
                            activity.launchCoinsActivity("widget_install_unlock_coin");
                        }

                        // This event is logged for both coin outcomes, after the unlock event
                        // whenever that event was sent.
                        AnalyticsLogger.logEvent("A_Wi_Install_Coins_onClick");
                    } else {
                        activity.showUnlockAd(true, false);
                        AnalyticsLogger.logEvent("A_Wi_Install_Ad_onClick");
                    }
                }
                return;
            }
            default: {
                // isUpdate separates refreshing widgets that are already placed from pinning a new
                // one. Both paths call updateWatermarkState first.
                boolean isUpdate = activity.isUpdate;
                GlobalScope scope = GlobalScope.INSTANCE;
                if (isUpdate) {
                    activity.updateWatermarkState();

                    int[] iArr = activity.updateAppWidgetIds;
                    // When there are no widget ids to refresh, no update coroutine is launched.
                    if (iArr.length != 0) {
                        MyWidgetEntity myWidgetEntity = activity.myWidget;
                        if (myWidgetEntity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myWidget");

                            throw null;
                        }
                        if (iArr.length != 0) {
                            // The update runs in GlobalScope, so it is not tied to this activity's
                            // lifecycle and keeps running if the screen finishes just afterwards.
                            CoroutineUtils.launch(scope, CoroutineContextHolder.IO, null, new WidgetUpdateCoroutine(iArr, activity, myWidgetEntity, null), 2);
                        }
                    }

                    Toast.makeText(activity, R.string.install_widget_success, Toast.LENGTH_LONG).show();
                    activity.styleSelected = true;

                    activity.trackPetWidgetSuccess();

                    AnalyticsLogger.logEvent("A_Wi_Install_InstallSuccess");

                    // The screen closes unless tryShowRateUs returns true for save_success.
                    if (!RateUsTrigger.tryShowRateUs("save_success", activity, null)) {
                        activity.finish();
                    }
                } else {
                    activity.updateWatermarkState();

                    // When needSaveAllSize is set, the entity is handed to a background coroutine
                    // before the pin is requested.
                    if (activity.needSaveAllSize) {
                        MyWidgetEntity myWidgetEntity = activity.myWidget;
                        if (myWidgetEntity != null) {
                            CoroutineUtils.launch(scope, null, null, new SuspendTaskCoroutine(myWidgetEntity, null, 10), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("myWidget");

                            throw null;
                        }
                    }

                    WidgetPinCallback callback = activity.getBackCallback();
                    // The receiver's static field holds only a weak reference, so it does not keep
                    // the callback alive. A null callback clears the field.
                    WidgetPinnedReceiver.callbackRef = callback == null ? null : new WeakReference<>(callback);

                    MyWidgetEntity widgetEntity = activity.myWidget;
                    if (widgetEntity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");

                        throw null;
                    }
                    // The size is set before installingEntity is assigned and the pin is
                    // requested, so both of those see the overridden size.
                    widgetEntity.setSize(activity.getSizeOverride());

                    MyWidgetEntity installEntity = activity.myWidget;
                    if (installEntity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");

                        throw null;
                    }
                    WidgetUtils.installingEntity = installEntity;
                    kotlin.Pair result = WidgetUtils.requestPinWidget(activity, installEntity);

                    // The first value of the pair says whether pinning went ahead. When it did
                    // not, a true second value closes the screen and a false second value shows
                    // the install guide instead.
                    Boolean pinned = (Boolean) result.getFirst();
                    if (!pinned && (Boolean) result.getSecond()) {
                        activity.finish();
                    } else if (!pinned) {
                        activity.showInstallGuide();
                    }
                }

                // This event is logged on both the update and install paths, including after
                // finish() has already been called.
                AnalyticsLogger.logEvent("A_Wi_Install_Install_onClick");
                return;
            }
        }
    }
}
