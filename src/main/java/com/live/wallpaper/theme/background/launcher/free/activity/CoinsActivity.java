package com.live.wallpaper.theme.background.launcher.free.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;
import com.live.wallpaper.theme.background.launcher.free.model.CoinsPageItemConfig;
import com.themekit.widgets.themes.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityBase;
import unnamed.ActivityCoinsBinding;
import unnamed.AdCallback;
import unnamed.AdHelper;
import unnamed.AppUtils2;
import unnamed.BackPressCallback;
import unnamed.BillViewModel;
import unnamed.BillingDataSource;
import unnamed.CoinsClickListener;
import unnamed.CoinsRewardCoroutine;
import unnamed.CoinsTask;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtils;
import unnamed.IapManager;
import unnamed.RemoteConfigManager;
import unnamed.RewardCountQuery;
import unnamed.RewardsHelper;
import unnamed.RewardsManager;
import unnamed.RewardsStateKt;
import unnamed.ServiceLocator;

/**
 * The coins page. Launched with the extras "fromWhere" (where the user came from, used in the
 * analytics events) and "needShowAd". It shows the coin balance and the ways to earn coins, each
 * a CoinsClickListener action: the five coin packs, the daily coins, a reward video, share,
 * Facebook and Discord (the amounts come from the remote coins config). The daily coins can be
 * claimed once a day, Facebook and Discord once, the share bonus once a day while
 * extraRewardEnabled; a claim is a bonus row of rewards_data.
 */
public final class CoinsActivity extends ActivityBase {
    /** True while a coins page is in front. */
    public static boolean isActive;
    /** True when the coins page offers the extra (share) reward, which then counts among the bonuses to claim. */
    public static boolean extraRewardEnabled;

    public String from = "";
    public ActivityCoinsBinding binding;
    public BillViewModel billModel;
    /** The user's rewards, whose coin balance the page shows. */
    public RewardsHelper model;
    /** Whether the store has the pack, so it can be bought. */
    public boolean coins200Available;
    public boolean coins500Available;
    public boolean coins1000Available;
    public boolean coins2800Available;
    public boolean coins6000Available;
    /** The coins the daily button gives now: the config's daily amount, 0 once claimed today. */
    public final MutableState dailyCoins = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    /** Set once the share chooser, the Facebook page or the Discord invite was opened from here. */
    public boolean shared;
    public boolean followedFacebook;
    public boolean joinedDiscord;

    private CoinsPageItemConfig config;
    private boolean shareOpen;
    private boolean facebookOpen;
    private boolean discordOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
        String fromWhere = getIntent().getStringExtra("fromWhere");
        if (fromWhere != null) {
            from = fromWhere;
        }
        config = RemoteConfigManager.getInstance().getCoinsConfig(false).getCoinsPage();
        billModel = new ViewModelProvider(this).get(BillViewModel.class);
        model = RewardsManager.getRepository();
        coins200Available = hasStoreDetails("200_coins");
        coins500Available = hasStoreDetails("500_coins");
        coins1000Available = hasStoreDetails("1000_coins");
        coins2800Available = hasStoreDetails("2800_coins");
        coins6000Available = hasStoreDetails("6000_coins");

        int[] packs = {200, 500, 1000, 2800, 6000};
        for (int i = 0; i < packs.length; i++) {
            binding.packs[i].setText(getString(R.string.coins_pack, packs[i]));
            binding.packs[i].setOnClickListener(new CoinsClickListener(this, i + 1));
        }
        binding.watchVideo.setText(getString(R.string.coins_video, config.getVideo()));
        binding.share.setText(getString(R.string.coins_share, config.getShare()));
        binding.followFacebook.setText(getString(R.string.coins_follow_facebook, config.getFacebook()));
        binding.joinDiscord.setText(getString(R.string.coins_join_discord, config.getDiscord()));
        binding.close.setOnClickListener(new CoinsClickListener(this, 0));
        binding.daily.setOnClickListener(new CoinsClickListener(this, 6));
        binding.share.setOnClickListener(new CoinsClickListener(this, 7));
        binding.followFacebook.setOnClickListener(new CoinsClickListener(this, 8));
        binding.joinDiscord.setOnClickListener(new CoinsClickListener(this, 9));
        binding.watchVideo.setOnClickListener(new CoinsClickListener(this, 10));

        RewardsStateKt.getState(model).observe(this, balance -> binding.coins.setText(String.valueOf(balance == null ? 0 : balance)));
        dailyCoins.setValue(config.getDaily());
        refreshDaily();
        bonusOpen(RewardsEntity.BONUS_TYPE_CHECK_IN).observe(this, open -> {
            dailyCoins.setValue(Boolean.TRUE.equals(open) ? config.getDaily() : 0);
            binding.daily.setEnabled(Boolean.TRUE.equals(open));
            refreshDaily();
        });
        bonusOpen(RewardsEntity.BONUS_TYPE_SHARE).observe(this, open -> {
            shareOpen = Boolean.TRUE.equals(open);
            updateShareState(shared);
        });
        bonusOpen(RewardsEntity.BONUS_TYPE_1st_FFB).observe(this, open -> {
            facebookOpen = Boolean.TRUE.equals(open);
            refreshFollowState();
        });
        bonusOpen(RewardsEntity.BONUS_TYPE_1st_DISCORD).observe(this, open -> {
            discordOpen = Boolean.TRUE.equals(open);
            refreshFollowState();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        // Back from the share chooser, the Facebook page or the Discord invite: the bonus row
        // (RewardsManager.observeRewardCount's ids) is written once while it is still open.
        if (shared && shareOpen && extraRewardEnabled) {
            shared = false;
            shareOpen = false;
            int count = AppUtils2.getPrefs(this).getInt("PREF_ACTION_SHARE", 0) + 1;
            AppUtils2.getPrefs(this).edit().putInt("PREF_ACTION_SHARE", count).apply();
            extraRewardEnabled = 3 - count > 0;
            claimBonus(config.getShare(), RewardsEntity.BONUS_TYPE_SHARE);
        }
        if (followedFacebook && facebookOpen) {
            facebookOpen = false;
            claimBonus(config.getFacebook(), RewardsEntity.BONUS_TYPE_1st_FFB);
        }
        if (joinedDiscord && discordOpen) {
            discordOpen = false;
            claimBonus(config.getDiscord(), RewardsEntity.BONUS_TYPE_1st_DISCORD);
        }
        updateShareState(shared);
        refreshFollowState();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    public final void closePage() {
        finish();
    }

    /** Shows the daily amount on the daily button; with nothing left today the button stays off. */
    public final void refreshDaily() {
        int coins = ((Number) dailyCoins.getValue()).intValue();
        binding.daily.setText(getString(R.string.coins_daily, coins));
        if (coins <= 0) {
            binding.daily.setEnabled(false);
        }
    }

    /** The share button is on while the share bonus is offered and open today, and no share is pending. */
    public final void updateShareState(boolean shared) {
        binding.share.setEnabled(extraRewardEnabled && shareOpen && !shared);
    }

    /** The Facebook and Discord buttons are on until their one-time bonus is claimed or pending. */
    public final void refreshFollowState() {
        binding.followFacebook.setEnabled(facebookOpen && !followedFacebook);
        binding.joinDiscord.setEnabled(discordOpen && !joinedDiscord);
    }

    /**
     * Tells the user the coins they got. With offerMore the dialog offers another reward video;
     * once it closes CoinsRewardCoroutine shows that video, or the rate prompt when
     * isCoinCouldUnlock.
     */
    public final void onCoinsEarned(int coins, boolean offerMore, boolean isCoinCouldUnlock) {
        boolean[] more = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.coins_earned, coins))
                .setPositiveButton(android.R.string.ok, null);
        if (offerMore) {
            builder.setNeutralButton(R.string.coins_more, (dialog, which) -> more[0] = true);
        }
        builder.setOnDismissListener(dialog -> {
            CoinsRewardCoroutine reward = new CoinsRewardCoroutine(more[0], this, isCoinCouldUnlock);
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) -> reward.reward(continuation);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        });
        builder.show();
    }

    /**
     * Shows a reward video for the placement; a video watched to its reward adds the config's video
     * coins. A video that can't be shown (no fill) gives nothing and says so. mask is the
     * default-argument mask of the callers; the values passed are used as they are.
     */
    public static void showRewardVideo(CoinsActivity activity, String placement, boolean isCoinCouldUnlock, int mask) {
        AdHelper.showRewardAd(activity, new RewardVideoCallback(activity, isCoinCouldUnlock), placement);
    }

    private boolean hasStoreDetails(String productId) {
        BillingDataSource source = IapManager.billingDataSource;
        return source != null && source.productDetails.get(productId) != null
                && source.productDetails.get(productId).getValue() != null;
    }

    /** True while the bonus row of the type (today's, or the one-time row) is missing. */
    private LiveData<?> bonusOpen(int bonusType) {
        String id = new RewardsEntity(0, RewardsEntity.BONUS, bonusType).getId();
        String sql = "\n        SELECT COUNT(id)<?\n        FROM rewards_data\n        WHERE id in (?) \n        ";
        return ServiceLocator.database().getInvalidationTracker()
                .createLiveData(new String[]{"rewards_data"}, new RewardCountQuery(sql, 1, Collections.singletonList(id)));
    }

    private void claimBonus(int coins, int bonusType) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            CoinsTask.claim(coins, bonusType);
            return Unit.INSTANCE;
        };
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineContextHolder.io, null, block, 2);
    }

    /** Result of one reward video: coins only for an earned reward, a toast when nothing was shown. */
    static final class RewardVideoCallback extends AdCallback {
        private final CoinsActivity activity;
        private final boolean isCoinCouldUnlock;
        private boolean rewarded;

        RewardVideoCallback(CoinsActivity activity, boolean isCoinCouldUnlock) {
            this.activity = activity;
            this.isCoinCouldUnlock = isCoinCouldUnlock;
        }

        @Override
        public void onRewarded() {
            rewarded = true;
        }

        @Override
        public void onAdDismissed() {
            if (rewarded && !activity.isFinishing()) {
                int coins = activity.config.getVideo();
                RewardsManager.launchUpdate(coins);
                activity.onCoinsEarned(coins, true, isCoinCouldUnlock);
            }
        }

        @Override
        public void onFailed(String message) {
            Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onShowFailed(String message) {
            Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
        }
    }
}
