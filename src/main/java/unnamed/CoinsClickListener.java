/*
 * Dispatches clicks on a CoinsActivity's coins screen, and the action number fixed at construction
 * picks one branch of onClick. Actions 1 to 5 start a coin-pack purchase when that pack's
 * availability flag is set. Action 6 grants the daily reward, 7 opens a share chooser, and 8 and 9
 * open outside links and mark the activity. 0 only closes the page, and values outside 0 to 9
 * start a reward video. Every branch except 0 that does not throw ends by passing a Bundle with
 * the activity's from value and a type string to AnalyticsLogger.logEvent under
 * "A_CoinsA_onClick".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.themekit.widgets.themes.R;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public final class CoinsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own case, and anything else, e.g. 10 or -1, runs the default
     * reward-video branch.
     */
    public final int action;
    /**
     * The shared target whose flags, binding and from value every branch reads or sets.
     */
    public final CoinsActivity activity;

    /**
     * The activity comes first, then the action number.
     */
    public CoinsClickListener(CoinsActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Closing the page is the only branch that sends no click event.
            case 0:
                CoinsActivity coinsActivity = this.activity;
                coinsActivity.closePage();
                return;
            case 1:
                CoinsActivity coinsActivity2 = this.activity;
                // An unavailable pack still records the click. With coins200Available false, the
                // can_not_buy toast is shown and the event is still sent with type "200_coins".
                if (coinsActivity2.coins200Available) {
                    BillViewModel billViewModel = coinsActivity2.billModel;
                    // billModel is only checked for initialization. The static purchase takes the
                    // activity, the product id and a source built as "coins_" + from, so from
                    // "home" gives "coins_home".
                    if (billViewModel != null) {
                        BillViewModel.purchase(coinsActivity2, "200_coins", "coins_" + coinsActivity2.from);
                    } else {
                        // The branch ends in a throw, so when billModel was never set, neither the
                        // purchase nor the click event happens.
                        Intrinsics.throwUninitializedPropertyAccessException("billModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(coinsActivity2, R.string.can_not_buy, Toast.LENGTH_SHORT).show();
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", coinsActivity2.from);
                bundle.putString("type", "200_coins");
                AnalyticsLogger.logEvent(bundle, "A_CoinsA_onClick");
                return;
            // Cases 2 to 5 repeat case 1, each with its own availability flag and product id for
            // 500, 1000, 2800 and 6000 coins.
            case 2:
                CoinsActivity coinsActivity3 = this.activity;
                if (coinsActivity3.coins500Available) {
                    BillViewModel billViewModel2 = coinsActivity3.billModel;
                    if (billViewModel2 != null) {
                        BillViewModel.purchase(coinsActivity3, "500_coins", "coins_" + coinsActivity3.from);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(coinsActivity3, R.string.can_not_buy, Toast.LENGTH_SHORT).show();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", coinsActivity3.from);
                bundle2.putString("type", "500_coins");
                AnalyticsLogger.logEvent(bundle2, "A_CoinsA_onClick");
                return;
            case 3:
                CoinsActivity coinsActivity4 = this.activity;
                if (coinsActivity4.coins1000Available) {
                    BillViewModel billViewModel3 = coinsActivity4.billModel;
                    if (billViewModel3 != null) {
                        BillViewModel.purchase(coinsActivity4, "1000_coins", "coins_" + coinsActivity4.from);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(coinsActivity4, R.string.can_not_buy, Toast.LENGTH_SHORT).show();
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("from", coinsActivity4.from);
                bundle3.putString("type", "1000_coins");
                AnalyticsLogger.logEvent(bundle3, "A_CoinsA_onClick");
                return;
            case 4:
                CoinsActivity coinsActivity5 = this.activity;
                if (coinsActivity5.coins2800Available) {
                    BillViewModel billViewModel4 = coinsActivity5.billModel;
                    if (billViewModel4 != null) {
                        BillViewModel.purchase(coinsActivity5, "2800_coins", "coins_" + coinsActivity5.from);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(coinsActivity5, R.string.can_not_buy, Toast.LENGTH_SHORT).show();
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("from", coinsActivity5.from);
                bundle4.putString("type", "2800_coins");
                AnalyticsLogger.logEvent(bundle4, "A_CoinsA_onClick");
                return;
            case 5:
                CoinsActivity coinsActivity6 = this.activity;
                if (coinsActivity6.coins6000Available) {
                    BillViewModel billViewModel5 = coinsActivity6.billModel;
                    if (billViewModel5 != null) {
                        BillViewModel.purchase(coinsActivity6, "6000_coins", "coins_" + coinsActivity6.from);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(coinsActivity6, R.string.can_not_buy, Toast.LENGTH_SHORT).show();
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("from", coinsActivity6.from);
                bundle5.putString("type", "6000_coins");
                AnalyticsLogger.logEvent(bundle5, "A_CoinsA_onClick");
                return;
            // Daily reward, with the amount taken from the dailyCoins state as a Number.
            case 6:
                CoinsActivity coinsActivity7 = this.activity;
                MutableState dailyCoins = coinsActivity7.dailyCoins;
                // Disabling the clicked view comes first, so a further tap on it cannot repeat the
                // grant while it stays disabled.
                view.setEnabled(false);
                // model is only checked here, and if it is unset the branch throws before any
                // reward is handed out.
                if (coinsActivity7.model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                int reward = ((Number) dailyCoins.getValue()).intValue();
                CoroutineDispatcher dispatcher = CoroutineContextHolder.io;
                CoinsTask task = new CoinsTask(reward, null, 3, false);
                // Runs the reward task in the background scope
                CoroutineUtils.launch(GlobalScope.INSTANCE, dispatcher, null, task, 2);
                // dailyCoins is read again before refreshDaily runs, so onCoinsEarned gets the
                // same amount the task was given unless the state changed in between.
                coinsActivity7.onCoinsEarned(((Number) dailyCoins.getValue()).intValue(), true, true);
                coinsActivity7.refreshDaily();
                Bundle bundle6 = new Bundle();
                bundle6.putString("from", coinsActivity7.from);
                bundle6.putString("type", "daily");
                AnalyticsLogger.logEvent(bundle6, "A_CoinsA_onClick");
                return;
            // Share branch: the shared flag is set only if the chooser started without an
            // exception. A failure is printed and swallowed, and the event, updateShareState(true)
            // and tryShowRateUs still run afterwards.
            case 7:
                CoinsActivity coinsActivity8 = this.activity;
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    // share_info is formatted with two arguments, the app name and the store
                    // listing address.
                    String shareText = coinsActivity8.getString(R.string.share_info, new Object[]{coinsActivity8.getString(R.string.app_name), "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dshare"});
                    sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                    coinsActivity8.startActivity(Intent.createChooser(sendIntent, coinsActivity8.getString(R.string.share)));
                    coinsActivity8.shared = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle b = ExceptionMessageFormatter.bundleOf("type", "share");
                b.putString("from", coinsActivity8.from);
                AnalyticsLogger.logEvent(b, "A_CoinsA_onClick");
                coinsActivity8.updateShareState(true);
                AppUtils3.tryShowRateUs("gift_coin_get", coinsActivity8, null);
                return;
            // Without an initialized binding, this branch reaches the throw at its end before
            // disabling the button or opening anything.
            case 8:
                ActivityCoinsBinding binding = this.activity.binding;
                if (binding != null) {
                    // The follow button is disabled before the link opens and stays disabled even
                    // if opening then fails.
                    binding.followFacebook.setEnabled(false);
                    try {
                        String str = "https://www.facebook.com/profile.php?id=100000000000001";
                        // ReadyOwner.instance is created on first use here, before the
                        // installed-app check.
                        if (ReadyOwner.instance == null) {
                            ReadyOwner.instance = new ReadyOwner();
                        }
                        // With the app package installed, the id after the '=' located by
                        // StringUtils.indexOf is appended to the app's page scheme. Otherwise the
                        // same page opens as a web address.
                        if (ReadyOwner.isAppInstalled(this.activity, "com.facebook.katana")) {
                            int separator = StringUtils.indexOf(str, '=', 0, 6);
                            AppUtils4.openUrl(this.activity, "fb://page/" + str.substring(separator + 1));
                        } else {
                            AppUtils4.openUrl(this.activity, "https://www.facebook.com/profile.php?id=100000000000001");
                        }
                        // Set only when openUrl returned without throwing, while
                        // refreshFollowState, the event and the rate prompt run in both outcomes.
                        this.activity.followedFacebook = true;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    this.activity.refreshFollowState();
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("from", this.activity.from);
                    bundle7.putString("type", "follow_fb");
                    AnalyticsLogger.logEvent(bundle7, "A_CoinsA_onClick");
                    AppUtils3.tryShowRateUs("gift_coin_get", this.activity, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Same shape as case 8 for the join button: the button is disabled first, and
            // joinedDiscord is set only if openUrl does not throw.
            case 9:
                ActivityCoinsBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.joinDiscord.setEnabled(false);
                    try {
                        AppUtils4.openUrl(this.activity, "https://discord.gg/exampleinvite");
                        this.activity.joinedDiscord = true;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("from", this.activity.from);
                    bundle8.putString("type", "join_discord");
                    AnalyticsLogger.logEvent(bundle8, "A_CoinsA_onClick");
                    AppUtils3.tryShowRateUs("gift_coin_get", this.activity, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Default branch: asks the activity to show a reward video under the key
            // "coin_watch_a_video", then sends the event with type "ad".
            default:
                CoinsActivity.showRewardVideo(this.activity, "coin_watch_a_video", false, 6);
                Bundle bundle9 = new Bundle();
                bundle9.putString("from", this.activity.from);
                bundle9.putString("type", "ad");
                AnalyticsLogger.logEvent(bundle9, "A_CoinsA_onClick");
                return;
        }
    }
}
