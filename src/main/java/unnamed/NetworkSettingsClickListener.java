/*
 * One click listener type serves several buttons of a NetworkDetailsControllerView, and action
 * selects the behaviour. Action 0 closes the details panel through the view's host. Action 5
 * toggles the global auto-sync setting and refreshes the view. Actions 1 to 4 and any other value
 * open a system settings screen. After such a screen is started, the center controller is hidden
 * when the view has an overlay.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.NetworkDetailsControllerView;

import java.util.Iterator;

public final class NetworkSettingsClickListener
implements View.OnClickListener {
    /**
     * Fixed per button at construction. Every value outside 0 to 5 takes the default branch.
     */
    public final int action;
    public final NetworkDetailsControllerView controllerView;

    public NetworkSettingsClickListener(NetworkDetailsControllerView controllerView, int action) {
        this.action = action;
        this.controllerView = controllerView;
    }

    @Override
    public final void onClick(View view) {
        NetworkDetailsControllerView networkDetailsControllerView = this.controllerView;
        switch (this.action) {
            // Covers every action not matched below and opens wireless settings through
            // ControllerHelperSettingsKt.
            default: {
                ControllerHelper controllerHelper = ControllerHelper.INSTANCE;
                Context context = networkDetailsControllerView.getContext();
                ControllerHelperSettingsKt.openWirelessSettings(controllerHelper, context);
                if (networkDetailsControllerView.overlay != null) {
                    WindowController.hideCenterController();
                }
                return;
            }
            case 5: {
                Context context = networkDetailsControllerView.getContext();
                // If reading the setting throws, syncEnabled stays false, so the toggle then tries
                // to turn sync on.
                boolean syncEnabled = false;
                try {
                    syncEnabled = ContentResolver.getMasterSyncAutomatically();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // If the change throws, the sync settings screen opens instead. The view is
                // refreshed in both cases.
                try {
                    ContentResolver.setMasterSyncAutomatically(!syncEnabled);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    ControllerHelper.startActivitySafely(context, new Intent("android.settings.SYNC_SETTINGS"), true);
                }
                networkDetailsControllerView.refreshState();
                return;
            }
            case 4: {
                ControllerHelper controllerHelper = ControllerHelper.INSTANCE;
                Context context = networkDetailsControllerView.getContext();
                ControllerHelperSettingsKt.openBluetoothSettings(controllerHelper, context);
                if (networkDetailsControllerView.overlay != null) {
                    WindowController.hideCenterController();
                }
                return;
            }
            case 3: {
                Context context = networkDetailsControllerView.getContext();
                // Try the phone app's mobile network screen first, otherwise fall back to roaming settings
                Iterator iterator = ListFactory.listOfNotNull(new Intent[]{new Intent()
                        .setComponent(new ComponentName("com.android.phone",
                        "com.android.phone.MobileNetworkSettings"))}).iterator();
                // Tries each candidate in order. An explicit component is checked with
                // getActivityInfo, which throws when the activity is absent, and an implicit
                // intent must resolve. A failed candidate moves on to the next, and when the list
                // runs out the roaming settings screen opens.
                while (true) {
                    if (!iterator.hasNext()) {
                        ControllerHelper.startActivitySafely(context, new Intent("android.settings.DATA_ROAMING_SETTINGS"), true);
                        break;
                    }
                    Intent intent = (Intent) iterator.next();
                    try {
                        ComponentName component = intent.getComponent();
                        if (component != null) {
                            context.getPackageManager().getActivityInfo(component, 0);
                            ControllerHelper.startActivitySafely(context, intent, true);
                        } else {
                            if (intent.resolveActivity(context.getPackageManager()) == null) {
                                continue;
                            }
                            ControllerHelper.startActivitySafely(context, intent, true);
                        }
                    }
                    catch (Exception exception) {
                        continue;
                    }
                    // Reached only after a candidate was started, which ends the loop without the
                    // fallback.
                    break;
                }
                if (networkDetailsControllerView.overlay != null) {
                    WindowController.hideCenterController();
                }
                return;
            }
            case 2: {
                Context context = networkDetailsControllerView.getContext();
                ControllerHelper.startActivitySafely(context, new Intent("android.settings.WIFI_SETTINGS"), true);
                if (networkDetailsControllerView.overlay != null) {
                    WindowController.hideCenterController();
                }
                return;
            }
            case 1: {
                Context context = networkDetailsControllerView.getContext();
                ControllerHelper.startActivitySafely(context, new Intent("android.settings.AIRPLANE_MODE_SETTINGS"), true);
                if (networkDetailsControllerView.overlay != null) {
                    WindowController.hideCenterController();
                }
                return;
            }
            case 0: {
                // The host is cast to CenterControllerView. Any other DetailsNavigationListener
                // stored there throws ClassCastException.
                DetailsNavigationListener host = networkDetailsControllerView.host;
                if (host != null) {
                    ((CenterControllerView) host).hideDetailsPanel();
                }
                return;
            }
        }
    }
}
