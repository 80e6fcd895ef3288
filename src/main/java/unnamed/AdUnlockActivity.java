/*
 * Base activity for detail screens that, on leaving, either bypasses, shows an ad-unlock dialog or
 * calls proceed(). showUnlockDialog picks the path from coinsLaunched (set by
 * launchCoinsActivity), subclass hooks and counters kept in the ad_mediation_prefs file, and
 * stores whichever dialog it shows in unlockDialog. onAdResult then handles one ad outcome each
 * time awaitingAdResult is set. A failure resets the dialog countdown, a first success stores
 * progress 1, and a later success launches a reward coroutine at most once while rewardPending
 * stays set.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * 带广告解锁弹窗的详情页基类
 */
public abstract class AdUnlockActivity extends ActivityBase {

    /**
     * When true, the leave-coin dialog is suppressed even if every other condition for it holds.
     */
    public abstract boolean isUnlockBlocked();

    /**
     * 建立解锁广告彈窗 Config
     */
    public abstract FeatureType createUnlockConfig();


    /**
     * Passed to both dialog variants.
     */
    public String imageUrl;

    /**
     * Passed only to the leave-coin dialog; launchCoinsActivity takes its own fromWhere argument
     * instead of reading this field.
     */
    public String fromWhere;

    // 标记是否真的跳出了 CoinsActivity
    public boolean coinsLaunched = false;
    /**
     * Holds 0 or 1: loaded from prefs in showUnlockDialog, raised to 1 in onAdResult, and used to
     * seed the dialog countdown.
     */
    public int retainedProgress;

    /**
     * Empty by default; subclasses may override.
     */
    public void onUnlockStart() {
    }

    public void onUnlockEnd() {
    }

    public void onUnlockReset() {
    }

    /** Leaves the screen; reached when no unlock dialog is shown or the user declines it. */
    public void proceed() {
        finish();
    }

    /**
     * When true, showUnlockDialog hands off to BypassNavigator before any dialog check.
     */
    public boolean isUnlockBypassed() {
        return false;
    }

    /**
     * A null key means no unlock-once dialog is shown and no progress is stored; otherwise it is
     * appended to "ad_unlock_retain_progress_" to form the pref key.
     */
    public String getProgressKey() {
        return null;
    }

    public boolean isRetainProgressEnabled() {
        return false;
    }


    /**
     * 启动 CoinsActivity
     */
    public final void launchCoinsActivity(String fromWhere) {
        Intent intent = new Intent(this, CoinsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("needShowAd", true);
        intent.putExtra("fromWhere", fromWhere);
        startActivity(intent);
        // Set only after startActivity, so later showUnlockDialog calls take the leave-coin branch
        // and never the unlock-once branch.
        coinsLaunched = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));

    }

    public int getApplySuccessListEntry() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra("extra_apply_success_list_entry", 0);
    }

    public String getMainTabType() {
        return getIntent().getStringExtra("extra_main_tab_type");
    }


    // 核心：无论 Coins 返回与否，都检测免广告 & 展示弹窗
    public void showUnlockDialog() {
        if (isUnlockBypassed()) {
            BypassNavigator.navigate(this);
            return;
        }

        boolean canShowInter = false;
        // The stored count caps the leave-coin dialog at three showings: counts 0, 1 and 2 allow
        // it; after the third show the count is 3 and the check fails.
        SharedPreferences countPrefs = getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
        int showAdUnlockCount = countPrefs.getInt("PREF_KEY_SHOW_AD_UNLOCK_DIALOG", 0);
        if (showAdUnlockCount < 3) {
            canShowInter = true;
        }

        AppConfig.getInstance();
        // All five conditions must hold; if any fails, control falls through to the unlock-once
        // check.
        if (coinsLaunched && !isUnlockBlocked() && RemoteConfigManager.getInstance().getAdsUnlockPopupConfig().getLeaveFromCoinEnabled() && AdMediationManager.getInstance(this).hasAdReady() && canShowInter) {
            FeatureType config = createUnlockConfig();
            LeaveCoinCallback callback = new LeaveCoinCallback(this, 9);
            // The count is raised before the dialog is shown, so a showing counts even if the user
            // declines.
            int newCount = showAdUnlockCount + 1;
            // Both branches write newCount to the same file and key; only the write path differs
            // by API level.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putInt(newCount, "ad_mediation_prefs", "PREF_KEY_SHOW_AD_UNLOCK_DIALOG");
            } else {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                prefs.edit().putInt("PREF_KEY_SHOW_AD_UNLOCK_DIALOG", newCount).apply();
            }
            AdUnlockDialogFragment dialog = new AdUnlockDialogFragment();
            dialog.setImageUrl(imageUrl);
            dialog.setFeatureType(config);
            dialog.setFromWhere(fromWhere);
            dialog.callback = callback;
            dialog.setDialogMode(DialogMode.LEAVE_COIN);
            // Not cancelable, so the user must leave through the dialog's own buttons.
            dialog.setCancelable(false);
            // Held like the unlock-once dialog, so an ad result (onAdResult) reaches its button.
            unlockDialog = dialog;
            dialog.show(getSupportFragmentManager(), "ad_unlock");
            return;
        }

        AppConfig.getInstance();
        if (!coinsLaunched && isRetainProgressEnabled()) {
            Fragment shownDialog = unlockDialog;
            // Skips when a dialog is already attached or the activity is finishing or destroyed.
            if ((shownDialog == null || !shownDialog.isAdded()) && !isFinishing() && !isDestroyed()) {
                String progressKey = getProgressKey();
                // With a null key nothing is shown, and the method still returns below without
                // calling proceed().
                if (progressKey != null) {
                    String dialogPrefKey = "ad_unlock_retain_progress_" + progressKey;
                    SharedPreferences prefs = getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    int lastAdResult = prefs.getInt(dialogPrefKey, 0);
                    // Any stored value other than 1 maps to 0; for example, a stored 2 gives 0.
                    retainedProgress = lastAdResult == 1 ? 1 : 0;
                    FeatureType config = createUnlockConfig();
                    int progress = retainedProgress;
                    LeaveCoinCallback callback = new LeaveCoinCallback(this, 8);
                    AdUnlockDialogFragment dialog = new AdUnlockDialogFragment();
                    dialog.setImageUrl(imageUrl);
                    dialog.setFeatureType(config);
                    dialog.callback = callback;
                    dialog.setDialogMode(DialogMode.UNLOCK_ONCE);
                    dialog.countdownSeconds = progress;
                    dialog.setCancelable(false);
                    unlockDialog = dialog;
                    dialog.show(getSupportFragmentManager(), "ad_unlock_once");
                }
            }
            return;
        }

        // Reached only when neither dialog branch applies.
        proceed();
    }

    public boolean awaitingAdResult;
    public AdUnlockDialogFragment unlockDialog;
    /**
     * Stays set once a reward coroutine starts, blocking a second launch.
     */
    public boolean rewardPending;

    public final void onAdResult(boolean showed) {
        // Clearing the flag on entry drops duplicate callbacks for the same ad.
        if (!awaitingAdResult) return;
        awaitingAdResult = false;
        // On failure nothing is persisted; the countdown goes back to the current
        // retainedProgress.
        if (!showed) {
            if (unlockDialog != null) {
                unlockDialog.resetCountdown(retainedProgress);
            }
            return;
        }
        String progressKey = getProgressKey();
        if (progressKey == null) return;
        // First success: progress goes from 0 to 1 and is saved, and no reward is claimed yet. A
        // second success, with retainedProgress already 1, falls through to the reward launch.
        if (retainedProgress < 1) {
            retainedProgress = 1;
            String dialogPrefKey = "ad_unlock_retain_progress_" + progressKey;
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putInt(1, "ad_mediation_prefs", dialogPrefKey);
            } else {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                prefs.edit().putInt(dialogPrefKey, 1).apply();
            }
            if (unlockDialog != null) {
                unlockDialog.resetCountdown(1);
            }
            return;
        }
        if (rewardPending) return;
        rewardPending = true;
        LifecycleCoroutineScope scope = ListFactory.getLifecycleScope(this);
        // Runs RetryCoroutineKt.retryCoroutine with this activity on the scope from
        // ListFactory.getLifecycleScope.
        CoroutineUtils.launch(scope, CoroutineContextHolder.dispatcher, null, (coroutineScope, continuation) -> RetryCoroutineKt.retryCoroutine(this, 0, (Continuation) continuation), 2);
    }

    public abstract Object awaitReward(Continuation completion);

    public Object handleRewardResult(Continuation completion) {
        // Delegates to the subclass's awaitReward with the same continuation.
        return awaitReward(completion);
    }

    /** The reward was handled: the unlock dialog goes away. */
    public void onRewardHandled() {
        if (unlockDialog != null) {
            // Allowing state loss lets the dismissal go through even after the activity's state is
            // saved.
            unlockDialog.dismissAllowingStateLoss();
        }
    }

    /** Handling the reward failed: the resource stays locked. */
    public void onRewardFailed() {
    }

    /** Asks for the next rewarded ad. */
    public void retryPreLoadAd() {
        AdMediationManager.getInstance(this).preloadReward();
    }

}
