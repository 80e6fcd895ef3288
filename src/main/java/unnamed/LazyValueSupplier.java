/*
 * Supplies a value through invoke, chosen by the kind fixed at construction, with one switch case
 * per kind. Cases fetch service objects from SDK helpers, read remote-config values such as
 * resource prices, build fresh adapters with empty lists, or run side effects and return Unit.
 * Nothing is cached, so each invoke reruns its case: building cases return a new object every time
 * and side-effect cases repeat their work.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.inmobi.media.Sq;
import com.inmobi.media.T9;
import com.inmobi.media.Ti;
import com.inmobi.media.Vj;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.services.core.di.ServiceProvider;
import kotlin.Unit;

public final class LazyValueSupplier implements ThunkFunction {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ServiceProvider.K2();
            case 1:
                return ServiceProvider.C();
            case 2:
                return ServiceProvider.L0();
            case 3:
                return ServiceProvider.f2();
            case 4:
                return ServiceProvider.G0();
            case 5:
                return ServiceProvider.G1();
            case 6:
                return ServiceProvider.x0();
            case 7:
                return Sq.a();
            case 8:
                return T9.a();
            case 9:
                return T9.c();
            case 10:
                return ThemeApplication.instance;
            case 11:
                // Remote config is read only while AppUtils4.enabled is set; otherwise the
                // screenshot ban answers false.
                if (AppUtils4.enabled) {
                    RemoteConfigManager configManager = RemoteConfigCompanion.getInstance();
                    // The key's default from the manager's defaults map is passed as the fallback;
                    // the cast assumes a Boolean or null is stored there.
                    Object defaultValue = configManager.defaults.get("android_ban_screenshot");
                    return Boolean.valueOf(configManager.getAnyBoolValue("android_ban_screenshot", (Boolean) defaultValue));
                }
                return Boolean.FALSE;
            case 12:
                // Price cases call getAppConfig(false) on every invoke. Kinds 16 and 18 both give
                // the wallpaper price, and kinds 23 and 26 both give the widget price.
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getTheme();
            case 13:
                return Ti.a();
            case 14:
                return Boolean.TRUE;
            case 15:
                return Vj.a();
            case 16:
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getWallpaper();
            case 17:
                ItemListAdapter itemListAdapter = new ItemListAdapter();
                // The adapter starts with the shared empty list instead of null.
                itemListAdapter.items = EmptyItemList.INSTANCE;
                return itemListAdapter;
            case 18:
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getWallpaper();
            case 19:
                return WebViewAdPlayer.g();
            case 20:
                return WebViewScreenCapture.a();
            case 21:
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getDiyWidget();
            case 22:
                return new WidgetEditModel();
            case 23:
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getWidget();
            case 24:
                WidgetAdapter widgetAdapter = new WidgetAdapter();
                widgetAdapter.selectedIds = EmptyItemList.INSTANCE;
                widgetAdapter.lockedIds = EmptyItemList.INSTANCE;
                return widgetAdapter;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return RemoteConfigCompanion.getInstance().getAppConfig(false).getResourcePrice().getWidget();
            case 27:
                WindowController.hideCenterController();
                return Unit.INSTANCE;
            case 28:
                // The background view may be absent; when present, it is made fully opaque.
                View view = WindowController.background;
                if (view != null) {
                    view.setAlpha(1.0F);
                }
                Bundle bundle = new Bundle();
                DispatchWrapper dispatchWrapper = AudioUtils.sDispatcher;
                // Without a dispatcher nothing is logged or saved, but Unit is still returned.
                if (dispatchWrapper != null) {
                    AnalyticsLogger.logEvent(bundle, "A_Co_Panel_Show");
                    // Checking and then setting panelShown limits the first-apply work to one run
                    // while the flag stays true; later invokes only log the event.
                    if (!ControlActivity.panelShown) {
                        ControlActivity.panelShown = true;
                        ApplyState.firstApply.setValue(Boolean.TRUE);
                        // The cast assumes the dispatcher's target is the application.
                        Context context = (ThemeApplication) dispatchWrapper.target;
                        // Below API 26 the flag is written through PrefsUtil; from API 26 it is
                        // written directly to the same prefs file and key.
                        if (Build.VERSION.SDK_INT < 26) {
                            PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_FINISH_FIRST_APPLY_SUCCESS", Boolean.TRUE);
                        } else {
                            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                            sharedPreferences.edit().putBoolean("PREF_KEY_FINISH_FIRST_APPLY_SUCCESS", true).apply();
                        }
                    }
                }
                return Unit.INSTANCE;
            // Any kind above 28 hides the center controller, the same as kind 27.
            default:
                WindowController.hideCenterController();
                return Unit.INSTANCE;
        }
    }
}
