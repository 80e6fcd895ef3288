/*
 * Packs many unrelated no-argument actions into one ThunkFunction. The constructor stores a target
 * and a case number, and invoke switches on that number, casts the target to the type its case
 * expects and runs the action. Some cases change settings or view state and return Unit, and some
 * build and return an adapter, statement, dialog or Boolean. The rest return what an outside
 * static method gives for the target. Only the switch ties each number to a target type, so a
 * mismatched target fails at the cast.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.inmobi.media.V2;
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetGuideActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.themekit.widgets.themes.R;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.ads.offerwall.OfferwallEvent;

import java.util.ArrayList;
import kotlin.Unit;

public final class DelegatingInvoker implements ThunkFunction {
    /**
     * Selects the branch of invoke; every value not matched by cases 0 to 28, negatives included,
     * takes the default branch.
     */
    public final int id;
    public final Object target;

    public DelegatingInvoker(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        int id = this.id;
        Object obj = this.target;
        switch (id) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Clears the pending-change flag and forces the first toggle on. It then records
                // widget-to-icon mode in the saved preferences and in the static iconMode, and
                // logs the click with type "true".
                settingsActivity.hasPendingChange = false;
                SettingsViewHolder binding = settingsActivity.binding;
                // A null binding is reported through Intrinsics as an uninitialised property named
                // "binding".
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.toggleOne.setChecked(true);
                // Below API 26 the flag goes through PrefsUtil. From 26 on it is written directly
                // to the same "ad_mediation_prefs" file in private mode with apply, which saves
                // without blocking the caller.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.putBoolean(PrefsUtil.getPrefs("ad_mediation_prefs"), "ICON_REPLACE_WIDGET_MODE", true);
                } else {
                    SharedPreferences.Editor editor = settingsActivity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0).edit();
                    editor.putBoolean("ICON_REPLACE_WIDGET_MODE", true).apply();
                }
                Try2InstallIconActivity.iconMode = 2;
                Bundle bundle = new Bundle();
                bundle.putString("type", "true");
                AnalyticsLogger.logEvent(bundle, "A_SettingA_Widget2Icon_onClick");
                return Unit.INSTANCE;
            case 1:
                StatementHolder statementHolder = (StatementHolder) obj;
                String sql = statementHolder.getSql();
                // The holder's database must be a ConnectionPool for this cast to succeed.
                return ((ConnectionPool) statementHolder.database).compileStatement(sql);
            case 2:
                SourceListFragment sourceListFragment = (SourceListFragment) obj;
                ContentType themeType = sourceListFragment.listType;
                // A null listType is reported as an uninitialised property; a null listKey falls
                // back to an empty key.
                if (themeType != null) {
                    String str = sourceListFragment.listKey;
                    if (str == null) {
                        str = "";
                    }
                    boolean editMode = sourceListFragment.isEditMode;
                    return new SourceBriefListAdapter(themeType, str, true, editMode);
                }
                Intrinsics.throwUninitializedPropertyAccessException("listType");
                throw null;
            case 3:
                ConnectivityListener listener = (ConnectivityListener) obj;
                // Removal and the empty check run under the shared lock, so no listener can be
                // added between them. Only removing the last listener unregisters the monitor and
                // drops its instance, and a listener that is not in the list changes nothing.
                synchronized (ConnectivityStateMonitor.lock) {
                    ArrayList listeners = ConnectivityStateMonitor.listeners;
                    if (listeners.remove(listener) && listeners.isEmpty()) {
                        ConnectivityStateMonitor connectivityStateMonitor = ConnectivityStateMonitor.instance;
                        if (connectivityStateMonitor != null) {
                            ConnectivityStateMonitor.unregister(connectivityStateMonitor);
                        }
                        ConnectivityStateMonitor.instance = null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                StatusBarView statusBarView = (StatusBarView) obj;
                ConstraintSet constraints = new ConstraintSet();
                // Applies a fresh copy of the default constraints, so defaultConstraints itself
                // stays unchanged, then lays the view out again.
                constraints.clone(statusBarView.defaultConstraints);
                constraints.applyTo(statusBarView.binding.content);
                statusBarView.relayout();
                return Unit.INSTANCE;
            case 5:
                return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) obj);
            case 6:
                return V2.a((V2) obj);
            case 7:
                // true ^ x equals !x, so cases 7 and 8 report whether the activity is still alive
                // and case 11 whether the user is not VIP.
                return Boolean.valueOf(true ^ ((WallpaperActivity) obj).isDestroyed());
            case 8:
                return Boolean.valueOf(true ^ ((WallpaperStatusBarActivity) obj).isDestroyed());
            case 9:
                return WebViewAdPlayer.f((OfferwallEvent) obj);
            case 10:
                WidgetGuideActivity widgetGuideActivity = (WidgetGuideActivity) obj;
                OptionsDialog dialog = new OptionsDialog(widgetGuideActivity);
                // The activity is the dialog's callback, and the dialog offers two options built
                // from the first_way and second_way strings.
                dialog.callback = widgetGuideActivity;
                dialog.items = ListFactory.listOf(widgetGuideActivity.getString(R.string.first_way), widgetGuideActivity.getString(R.string.second_way));
                return dialog;
            case 11:
                return Boolean.valueOf(true ^ ((WidgetInstallActivity) obj).isVip());
            case 12:
                // Cases 12 to 28 and the default, like 5, 6 and 9, only pass the target to an
                // outside static method and return its result.
                return com.inmobi.media.bc.a((com.inmobi.media.bc) obj);
            case 13:
                return yads.c05.a((yads.c05) obj);
            case 14:
                return yads.c40.a((yads.c40) obj);
            case 15:
                return yads.d13.a((yads.d13) obj);
            case 16:
                return yads.d52.a((yads.d52) obj);
            case 17:
                return yads.di2.a(obj);
            case 18:
                return com.inmobi.media.fe.a((com.inmobi.media.fe) obj);
            case 19:
                return yads.fh.a((yads.fh) obj);
            case 20:
                return yads.g91.a((yads.g91) obj);
            case 21:
                return com.inmobi.media.gq.a((com.inmobi.media.gq) obj);
            case 22:
                return yads.i32.a((yads.i32) obj);
            case 23:
                return com.inmobi.media.ib.d((com.inmobi.media.ib) obj);
            case 24:
                return yads.jb.a((yads.jb) obj);
            case 25:
                return yads.kj5.a((yads.kj5) obj);
            case 26:
                return com.inmobi.media.kp.a((com.inmobi.media.kp) obj);
            case 27:
                return yads.mc1.a((yads.mc1) obj);
            case 28:
                return yads.mf4.a((yads.mf4) obj);
            default:
                return yads.oi2.a((yads.oi2) obj);
        }
    }
}
