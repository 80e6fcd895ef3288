/*
 * A single Function1 whose behavior is picked by the kind fixed at construction: invoke casts the
 * stored target and the incoming value to the types that branch expects and runs it. Three
 * branches work inline: one calls the banner view's b method once loading reports true, one
 * refreshes the cached widget list and starts or stops the widget service, and one writes install
 * details into a preferences editor. Every other branch forwards both objects to a static helper
 * and returns its result. A mismatched kind, target and value fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.view.ViewGroup;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.inmobi.media.B6;
import com.inmobi.media.Of;
import com.inmobi.media.X;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetLargeProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetTinyProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetXLargeProvider;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    /**
     * Branch selector: kinds 0, 1 and 18 run inline, the other kinds up to 28 call a helper, and
     * any value outside 0 to 28, negative ones included, reaches the default branch.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on; its expected type depends on kind, and it cannot
     * change after construction.
     */
    public final Object target;

    public DispatchFunction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                WidgetEditActivity activity = (WidgetEditActivity) target;
                Boolean loaded = (Boolean) value;
                // Unboxing a null value here throws NullPointerException; false leaves the banner
                // untouched, and either way Unit is returned.
                if (loaded) {
                    WidgetEditBinding binding = activity.binding;
                    // The binding must already be set when this callback fires; a null binding
                    // raises an error rather than silently skipping the banner call.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdNewMediumBannerView) binding.bannerAdView).b();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ThemeApplication themeApplication = (ThemeApplication) target;
                List<AppWidgetEntity> list = (List) value;
                // The incoming list is copied into a new ArrayList before it is stored in the
                // shared static, so later changes to the caller's list do not reach the cache.
                ArrayList entities = new ArrayList(list);
                WidgetUtils.appWidgetEntities = entities;
                // The five update broadcasts, one per widget size provider, are sent only while
                // this static flag is still false, and this branch sets it, so repeat deliveries
                // only refresh the cached list and the service state.
                if (!WidgetUtils.pinSupportChecked) {
                    WidgetUtils.pinSupportChecked = true;
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(themeApplication);
                    WidgetUtils.sendUpdateBroadcast(themeApplication, appWidgetManager, WidgetTinyProvider.class);
                    WidgetUtils.sendUpdateBroadcast(themeApplication, appWidgetManager, WidgetSmallProvider.class);
                    WidgetUtils.sendUpdateBroadcast(themeApplication, appWidgetManager, WidgetMediumProvider.class);
                    WidgetUtils.sendUpdateBroadcast(themeApplication, appWidgetManager, WidgetLargeProvider.class);
                    WidgetUtils.sendUpdateBroadcast(themeApplication, appWidgetManager, WidgetXLargeProvider.class);
                }
                AdHelper adHelper = AdHelper.FOUR_TYPE;
                boolean needsService = false;
                // |= is used instead of || so needService runs for every entity even after one
                // returns true; an empty list leaves needsService false and takes the stop path.
                for (AppWidgetEntity appWidgetEntity : WidgetUtils.appWidgetEntities) {
                    needsService |= new MyWidgetEntity(appWidgetEntity).needService(themeApplication);
                }
                if (needsService) {
                    adHelper.getSharedStore();
                    ServiceLauncher.launch(themeApplication);
                } else {
                    adHelper.getSharedStore();
                    // The stop request is sent only while the service's static isRunning flag is
                    // set, and a failure to stop is printed rather than thrown, so Unit is still
                    // returned.
                    if (WidgetUpdaterService.isRunning) {
                        try {
                            themeApplication.stopService(new Intent(themeApplication, WidgetUpdaterService.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Each helper case casts target and value and returns the helper's result as is; kinds
            // 17, 23 and 26 unbox a Boolean first, so a null value there throws
            // NullPointerException.
            case 2:
                return com.inmobi.media.a0.a((com.inmobi.media.a0) target, (X) value);
            case 3:
                return yads.aa5.a((yads.aa5) target, (yads.t95) value);
            case 4:
                return com.monetization.ads.mediation.appopenad.b.a((com.monetization.ads.mediation.appopenad.b) target,
                        (yads.rd3) value);
            case 5:
                return com.monetization.ads.mediation.interstitial.c.a((com.monetization.ads.mediation.interstitial.c) target,
                        (yads.rd3) value);
            case 6:
                return com.inmobi.media.df.a((com.inmobi.media.uf) target, (Short) value);
            case 7:
                return yads.ff.a((yads.ff) target, (Throwable) value);
            case 8:
                return yads.fm2.a((yads.fm2) target, (yads.i91) value);
            case 9:
                return yads.gp.a((yads.gp) target, (Throwable) value);
            case 10:
                return yads.h70.a((yads.d70) target, (Throwable) value);
            case 11:
                return yads.h73.a((yads.h73) target, (yads.oj3) value);
            case 12:
                return com.inmobi.media.hc.a((com.inmobi.media.ic) target, (X) value);
            case 13:
                return com.inmobi.media.hg.a((com.inmobi.media.hg) target, (Throwable) value);
            case 14:
                return com.inmobi.media.ib.a((com.inmobi.media.ib) target, (B6) value);
            case 15:
                return yads.jt0.a(target, (List) value);
            case 16:
                return yads.mf1.a((yads.dp0) target, (yads.az1) value);
            case 17:
                return yads.mq.a((ViewGroup) target, ((Boolean) value).booleanValue());
            // Copies every install field into the editor: a null field removes its key so no stale
            // value survives, and a set field overwrites it. Nothing here calls apply or commit,
            // so the changes reach storage only if whoever supplied the editor does that.
            case 18: {
                InstallInfo installInfo = (InstallInfo) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) value;
                String str = installInfo.installReferrerUrl;
                if (str == null) {
                    editor.remove("install_referrer_url");
                } else {
                    editor.putString("install_referrer_url", str);
                }
                String str2 = installInfo.installVersion;
                if (str2 == null) {
                    editor.remove("install_version");
                } else {
                    editor.putString("install_version", str2);
                }
                PrefsEditorHelper.putOrRemove(editor, "install_referrer_click_sec", installInfo.installReferrerClickSec);
                PrefsEditorHelper.putOrRemove(editor, "install_begin_sec", installInfo.installBeginSec);
                PrefsEditorHelper.putOrRemove(editor, "install_referrer_click_server_sec", installInfo.installReferrerClickServerSec);
                PrefsEditorHelper.putOrRemove(editor, "install_begin_server_sec", installInfo.installBeginServerSec);
                Boolean bool = installInfo.isGooglePlayInstant;
                String str7 = "is_google_play_instant";
                if (bool == null) {
                    editor.remove(str7);
                } else {
                    // The flag is stored as an int, so true becomes 1 and false becomes 0, and
                    // readers must use getInt for this key.
                    editor.putInt(str7, bool.booleanValue() ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 19:
                return yads.na3.a((yads.na3) target, (MediatedAdRequestError) value);
            case 20:
                return yads.oo1.a((yads.oo1) target, (String) value);
            case 21:
                return yads.p83.a((yads.p83) target, (yads.o83) value);
            case 22:
                return com.inmobi.media.r6.a((com.inmobi.media.r6) target, (JSONObject) value);
            case 23:
                return yads.rh1.a((yads.xh1) target, ((Boolean) value).booleanValue());
            case 24:
                return com.inmobi.media.rm.a((com.inmobi.media.rm) target, (com.inmobi.media.f3) value);
            case 25:
                return com.inmobi.media.t2.a((com.inmobi.media.t2) target, (B6) value);
            case 26:
                return yads.tb1.a((yads.mc1) target, ((Boolean) value).booleanValue());
            case 27:
                return com.inmobi.media.ub.a((com.inmobi.media.ub) target, (Of) value);
            case 28:
                return yads.uk1.a((yads.tt1) target, (Spanned) value);
            // Reached for any kind not matched above, not only 29.
            default:
                return yads.uy1.a((yads.uy1) target, (yads.t95) value);
        }
    }
}
