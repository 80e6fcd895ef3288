/*
 * Decides whether to show the rate-us dialog for a named trigger. tryShowRateUs checks that the
 * activity is alive and that the user has not blocked rating, then reads the remote RateConfig. It
 * hands each trigger type to handleRateTrigger with its own preference key, cached RateUsDialog
 * flag, RateUsFinishFlag setter, enabled switch and dialog mode. handleRateTrigger marks a trigger
 * as used the first time it is reached, both in SharedPreferences and in the static flag, and
 * shows nothing for a used trigger. Every path that shows no dialog calls the callback's
 * onDismiss, except the one for a destroyed or finishing activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.live.wallpaper.theme.background.launcher.free.model.RateConfig;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * The rate-us prompt's triggers: each place in the app ("like", "save_success", "banner_vip_exit"
 * ...) may show the dialog once, as remote config allows, unless the user has turned rating down.
 * (The rate-us role of AppUtils3, which hands its calls on here.)
 */
public final class RateUsTrigger {
    private RateUsTrigger() {
    }

    /**
     * Returns true only when it has shown the dialog, and then leaves the callback to the dialog;
     * every false return first calls callback.onDismiss when the callback is non-null. localFlag
     * is the in-memory copy of the trigger's state; when it is null, the value stored under
     * finishKey is read instead, defaulting to false.
     */
    public static boolean handleRateTrigger(
            String pageId,
            FragmentActivity activity,
            boolean useRateFeature,
            String finishKey,
            Boolean localFlag,
            Function1 showCallback,
            int globalConfig,
            ActivityCallbacks callback
    ) {
        // flag is true once the trigger has been used. Example: the first "like" of a run, with
        // flagM null and no stored key, reads false, so the block below runs.
        boolean flag = localFlag == null ? activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0).getBoolean(finishKey, false) : localFlag.booleanValue();
        DebugLog.log("", "handleRateTrigger from=" + pageId + " enabled=" + useRateFeature + " config=" + globalConfig + " prefKey=" + finishKey + " currentState=" + flag);
        // The trigger is marked used before the enabled check, so a trigger reached while its
        // remote switch is off is still consumed and will not show later.
        if (!flag) {
            // Below API 26 the write goes through PrefsUtil's store of the same name; from 26 on
            // it goes through the application context's preferences with apply, which updates
            // memory at once and writes to disk asynchronously.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), finishKey, Boolean.TRUE);
            } else {
                SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                prefs.edit().putBoolean(finishKey, true).apply();
            }
            // Sets the matching static flag on RateUsDialog, so later calls in this process see
            // the used state without reading preferences; a second "like" then finds flagM TRUE
            // and returns false.
            showCallback.invoke(Boolean.TRUE);
            if (useRateFeature) {
                DebugLog.log("", "handleRateTrigger showing from=" + pageId + " config=" + globalConfig);
                // globalConfig becomes the dialog's mode.
                ThemedDialogFragment dialog = createRateUsDialog(activity, globalConfig, pageId, callback);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "rate_us");
                return true;
            }
            DebugLog.log("", "handleRateTrigger disabled but marked consumed, from=" + pageId);
        }
        // Reached when the trigger was already used or its switch is off; flag still holds the
        // value read on entry.
        DebugLog.log("", "handleRateTrigger not shown, from=" + pageId + " currentState=" + flag);
        if (callback != null) {
            callback.onDismiss();
        }
        return false;
    }

    /**
     * Blocked when the user chose the negative answer or clicked the rate entry. The result is
     * computed once and kept in RateUsDialog.flagV, so the preferences are not read again while
     * flagV is set.
     */
    public static boolean isRateUsBlocked(FragmentActivity activity) {
        if (RateUsDialog.flagV == null) {
            boolean blocked = false;
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
            if (!prefs.getBoolean("PREF_KEY_RATE_US_NEGATIVE_SELECTED", false)) {
                SharedPreferences entryPrefs = activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                if (entryPrefs.getBoolean("PREF_KEY_RATE_US_ENTRY_CLICKED", false)) {
                    blocked = true;
                }
            } else {
                blocked = true;
            }
            RateUsDialog.flagV = blocked;
        }
        return Objects.equals(RateUsDialog.flagV, Boolean.TRUE);
    }

    /**
     * Sets the cache before persisting, so isRateUsBlocked returns true at once in this process,
     * whichever storage path runs.
     */
    public static void setRateUsNegativeSelected(Context context) {
        Boolean blocked = RateUsDialog.flagV = Boolean.TRUE;
        if (Build.VERSION.SDK_INT < 26) {
            PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_RATE_US_NEGATIVE_SELECTED", blocked);
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
        prefs.edit().putBoolean("PREF_KEY_RATE_US_NEGATIVE_SELECTED", true).apply();
    }

    /**
     * Only configures the dialog; the caller shows it under the tag "rate_us". Because it is not
     * cancelable, the back key and taps outside do not close it.
     */
    public static RateUsDialog createRateUsDialog(
            FragmentActivity activity,
            int mode,
            String fromPage,
            ActivityCallbacks callback
    ) {
        final RateUsDialog dialog = new RateUsDialog();
        dialog.setCancelable(false);
        dialog.activity = activity;
        dialog.callback = callback;
        dialog.mode = mode;
        dialog.fromPage = fromPage;

        return dialog;
    }

    /**
     * type names the trigger; returns true only when a dialog was shown.
     */
    public static boolean tryShowRateUs(String type, FragmentActivity activity, ActivityCallbacks finishCallback) {
        boolean handled;
        DebugLog.log("", "tryShowRateUs type=" + type + " needRateFeature=" + true
                + " isDestroyed=" + activity.isDestroyed()
                + " isFinishing=" + activity.isFinishing());
        // A destroyed or finishing activity can't host the fragment; this path returns false
        // without calling finishCallback.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!isRateUsBlocked(activity)) {
                // The config is read on each call, so every trigger uses the switches and modes it
                // holds at that moment.
                RateConfig config = RemoteConfigManager.getInstance().getRateConfig(false);
                DebugLog.log("", "tryShowRateUs type=" + type + " rateConfig=" + config);
                // Each case pairs a preference key with the RateUsDialog flag it caches and the
                // RateUsFinishFlag kind that writes that same flag (like: flagM and 14). A
                // mismatched pair would check one cache and update another.
                switch (type) {
                    case "like":
                        handled = handleRateTrigger(
                                "like",
                                activity,
                                config.getLikeEnabled(),
                                "PREF_KEY_FINISH_FIRST_FAVORITE",
                                RateUsDialog.flagM,
                                new RateUsFinishFlag(14),
                                config.getLike(),
                                finishCallback
                        );
                        break;
                    case "first_card_click":
                        handled = handleRateTrigger(
                                "first_card_click",
                                activity,
                                config.getFirstCardClickEnabled(),
                                "PREF_KEY_FINISH_FIRST_CARD_CLICK",
                                RateUsDialog.flagN,
                                new RateUsFinishFlag(15),
                                config.getFirstCardClick(),
                                finishCallback
                        );
                        break;
                    case "gift_coin_get":
                        handled = handleRateTrigger(
                                "gift_coin_get",
                                activity,
                                config.getGiftCoinGetEnabled(),
                                "PREF_KEY_FINISH_GIFT_COIN_GET",
                                RateUsDialog.flagO,
                                new RateUsFinishFlag(16),
                                config.getGiftCoinGet(),
                                finishCallback
                        );
                        break;
                    case "banner_vip_exit":
                        handled = handleRateTrigger(
                                "banner_vip_exit",
                                activity,
                                config.getBannerVipExitEnabled(),
                                "PREF_KEY_FINISH_BANNER_VIP_EXIT",
                                RateUsDialog.flagP,
                                new RateUsFinishFlag(17),
                                config.getBannerVipExit(),
                                finishCallback
                        );
                        break;
                    case "search_history":
                        handled = handleRateTrigger(
                                "search_history",
                                activity,
                                config.getSearchHistoryClickEnabled(),
                                "PREF_KEY_FINISH_SEARCH_HISTORY_CLICK",
                                RateUsDialog.flagQ,
                                new RateUsFinishFlag(18),
                                config.getSearchHistoryClick(),
                                finishCallback
                        );
                        break;
                    case "apply_success":
                        handled = handleRateTrigger(
                                "apply_success",
                                activity,
                                config.getApplySuccessClickEnabled(),
                                "PREF_KEY_FINISH_APPLY_SUCCESS",
                                RateUsDialog.flagR,
                                new RateUsFinishFlag(19),
                                config.getApplySuccess(),
                                finishCallback
                        );
                        break;
                    case "first_control_category":
                        handled = handleRateTrigger(
                                "first_control_category",
                                activity,
                                config.getFirstControlCategoryClickEnabled(),
                                "PREF_KEY_FINISH_FIRST_CONTROL_CATEGORY",
                                RateUsDialog.flagS,
                                new RateUsFinishFlag(20),
                                config.getFirstControlCategoryClick(),
                                finishCallback
                        );
                        break;
                    case "first_wallpaper_category":
                        handled = handleRateTrigger(
                                "first_wallpaper_category",
                                activity,
                                config.getFirstWallpaperCategoryClickEnabled(),
                                "PREF_KEY_FINISH_FIRST_WALLPAPER_CATEGORY",
                                RateUsDialog.flagT,
                                new RateUsFinishFlag(21),
                                config.getFirstWallpaperCategoryClick(),
                                finishCallback
                        );
                        break;
                    case "unlock_success":
                        handled = handleRateTrigger(
                                "unlock_success",
                                activity,
                                config.getUnlockSuccessEnabled(),
                                "PREF_KEY_FINISH_UNLOCK_SUCCESS",
                                RateUsDialog.flagU,
                                new RateUsFinishFlag(22),
                                config.getUnlockSuccess(),
                                finishCallback
                        );
                        break;
                    // save_success uses the key PREF_KEY_FINISH_FIRST_USE, together with flagL and
                    // kind 13.
                    case "save_success":
                        handled = handleRateTrigger(
                                "save_success",
                                activity,
                                config.getSaveSuccessEnabled(),
                                "PREF_KEY_FINISH_FIRST_USE",
                                RateUsDialog.flagL,
                                new RateUsFinishFlag(13),
                                config.getSaveSuccess(),
                                finishCallback
                        );
                        break;
                    // The manual entry skips both the used-once check and the enabled switch: it
                    // always shows, with the mode from getRateUs.
                    case "rate_us": {
                        ThemedDialogFragment show = createRateUsDialog(
                                activity,
                                config.getRateUs(),
                                "rate_us",
                                finishCallback
                        );
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        show.show(supportFragmentManager, "rate_us");
                        return true;
                    }
                    // Unknown types show nothing and release the caller through onDismiss.
                    default:
                        if (finishCallback != null) {
                            finishCallback.onDismiss();
                        }
                        handled = false;
                        break;
                }
                return handled;
            }
            // Blocked users still get onDismiss, so the caller can carry on.
            DebugLog.log("", "tryShowRateUs permanently blocked, type=" + type);
            if (finishCallback != null) {
                finishCallback.onDismiss();
            }
        } else {
            DebugLog.log("", "tryShowRateUs blocked by activity or feature state, type=" + type);
        }
        return false;
    }
}
