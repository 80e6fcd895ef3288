package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.File;

import kotlin.coroutines.Continuation;
import unnamed.AdCallback;
import unnamed.AdHelper;
import unnamed.AdLoadingDialogFragment;
import unnamed.AdMediationManager;
import unnamed.AppViewModelFactory;
import unnamed.ControlActivityCallback;
import unnamed.ControlBinding;
import unnamed.ControlButtonListener;
import unnamed.ControllerHelper;
import unnamed.CoroutineUtils;
import unnamed.DeferredActionSupplier;
import unnamed.DiyStorage;
import unnamed.FavoriteModel;
import unnamed.IapManager;
import unnamed.ListFactory;
import unnamed.ObserverWrapper;
import unnamed.PreviewRegistry;
import unnamed.Releasable2;
import unnamed.RemoteConfigManager;
import unnamed.ResourceUnlockRepository;
import unnamed.RewardsManager;
import unnamed.RewardsStateKt;
import unnamed.SuspendWorker;
import unnamed.TaggedDelegate2;

/**
 * Install page of one control-centre style (EXTRA_CONTROL): download it, enable the service, apply.
 * The button listeners, download callbacks and unlock tasks read and write the state kept here.
 */
public class ControlActivity extends BaseActivity {

    /** Whether the first accidental-touch native ad was shown; read from prefs once a process. */
    public static Boolean finishedFirstAccidentalTouchNative;
    /** Whether the control panel was shown once in this process. */
    public static boolean panelShown;
    public static boolean firstApplySucceeded;
    /** Whether an install page is open. */
    public static boolean isOpen;

    public ControlBinding binding;
    public SourceBrief control;
    public final PreviewRegistry registry = new PreviewRegistry();
    public Releasable2 pipAdDelegate;
    public FavoriteResEntity favoriteEntity;
    public boolean isFavorite;
    public Boolean adsRemoved = Boolean.FALSE;
    public boolean resourceUnlocked;
    public boolean secondResourceUnlocked;
    public int coinBalance;
    public boolean isPremium;
    public boolean isUnlocked;
    public boolean isServiceEnabled;
    public boolean isToggled;
    public boolean isDownloaded;
    public boolean downloading;
    public boolean downloadFinished;
    public boolean downloadRequested;
    public boolean watermarkApplied;
    public boolean watermarkUnlocked;
    public boolean watermarkPromptShown;
    public int applyLocation;
    public String themeId;
    public String preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SourceBrief brief = (SourceBrief) getIntent().getSerializableExtra("EXTRA_CONTROL");
        // Without a control there is nothing to install.
        if (brief == null) {
            finish();
            return;
        }
        control = brief;
        applyLocation = getIntent().getIntExtra("extra_apply_success_list_entry", 0);
        themeId = brief.getKey();
        binding = ControlBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        registry.bind(this, binding.root, brief);
        binding.downloadButton.setOnClickListener(new ControlButtonListener(this, 1));
        binding.applyView.setOnClickListener(new ControlButtonListener(this, 2));
        binding.reportButton.setOnClickListener(new ControlButtonListener(this, 5));
        binding.favoriteButton.setOnClickListener(new ControlButtonListener(this, 6));
        binding.backButton.setOnClickListener(new ControlButtonListener(this, 8));
        isOpen = true;
        pipAdDelegate = new Releasable2(this);
        // ControlActivityCallback's kinds: 0 the control's unlock record, 1 its watermark record,
        // 2 its favourite, 3 the premium state, 4 the coin balance.
        String key = themeId == null ? "" : themeId;
        ResourceUnlockRepository resources = new ViewModelProvider(this, new AppViewModelFactory(getApplication(), 3)).get(ResourceUnlockRepository.class);
        resources.observeKey("Control" + key).observe(this, new ObserverWrapper(0, new ControlActivityCallback(this, 0)));
        resources.observeWatermark(key).observe(this, new ObserverWrapper(0, new ControlActivityCallback(this, 1)));
        FavoriteModel.liveDataFor(key).observe(this, new ObserverWrapper(0, new ControlActivityCallback(this, 2)));
        IapManager.premiumState.observe(this, new ObserverWrapper(0, new ControlActivityCallback(this, 3)));
        RewardsStateKt.getState(RewardsManager.getRepository()).observe(this, new ObserverWrapper(0, new ControlActivityCallback(this, 4)));
        // A pack already unpacked shows its next step instead of Download.
        checkDownloaded(this, brief.getStorageKey(), null);
        refreshState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The apply step needs the control centre's accessibility service.
        isServiceEnabled = ControllerHelper.isAccessibilityServiceEnabled(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpen = false;
    }

    /** Starts unlock path {@code mode}, both asked by the user: 1 the ad unlock, 3 the ad unlock with a watermark. */
    public static void startUnlock(ControlActivity activity, int mode) {
        activity.showUnlockAd(true, mode == 3);
    }

    /** True once the control's folder was unpacked into storage. */
    public static Object checkDownloaded(ControlActivity activity, String storageKey, Continuation continuation) {
        File dir = DiyStorage.getControlFile(activity, storageKey);
        boolean present = dir.exists() && dir.isDirectory();
        activity.isDownloaded = present;
        return Boolean.valueOf(present);
    }

    /** Whether a rewarded ad is ready, as the ad mediation says. */
    public boolean isAdUnlockReady() {
        return AdMediationManager.getInstance(this).rewardCoordinator.isReady();
    }

    public int getUnlockPrice() {
        return RemoteConfigManager.getInstance().getCoinsConfig(false).getResourcePrice().getControl();
    }

    public void showNotEnoughCoins(String fromWhere) {
        Intent intent = new Intent(this, CoinsActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        startActivity(intent);
    }

    public void download(SourceBrief brief) {
        if (downloading) {
            return;
        }
        downloading = true;
        binding.downloadButton.setEnabled(false);
        binding.progressLabel.setVisibility(View.VISIBLE);
        binding.progressOverlayLabel.setVisibility(View.VISIBLE);
        String packageUrl = brief.getPackageUrl() == null ? "" : brief.getPackageUrl();
        String zipPath = DiyStorage.getOrCreateDir(this, null, "control") + "/tmp.zip";
        String key = brief.getKey() == null ? "" : brief.getKey();
        // Variant 1 checks the control's folder and fetches the package only when it is missing.
        CoroutineUtils.launch(ListFactory.lifecycleScope(this), null, null, new SuspendWorker(this, brief, packageUrl, zipPath, key, null, 1), 3);
    }

    /** Shows the buttons that fit the download, service and unlock state. */
    public void refreshState() {
        if (binding == null) {
            return;
        }
        boolean ready = isDownloaded;
        isPremium = Boolean.TRUE.equals(adsRemoved);
        // The stored unlock record (kind 0 of ControlActivityCallback) counts as unlocked for the apply's watermark too.
        isUnlocked |= resourceUnlocked;
        // A locked control shows the unlock action until it is bought, unlocked or premium.
        boolean locked = control != null && control.isAdLocked() && !isPremium && !isUnlocked && !resourceUnlocked;
        binding.downloadButton.setVisibility(ready || locked ? View.GONE : View.VISIBLE);
        binding.actionButton.setVisibility(ready || locked ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(new ControlButtonListener(this, locked ? 0 : 1));
        binding.favoriteButton.setSelected(isFavorite);
    }

    public void applyWatermark() {
        watermarkApplied = true;
    }

    public void showWatermarkPrompt() {
        watermarkPromptShown = true;
        Toast.makeText(this, R.string.unlocked, Toast.LENGTH_SHORT).show();
    }

    /**
     * A ready rewarded ad unlocks the control (DeferredActionSupplier kind 1); else an adOnly request
     * waits in the ad loading dialog (TaggedDelegate2 kind 4, which asks again), else the toast.
     */
    public void showUnlockAd(boolean adOnly, boolean withWatermark) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isAdUnlockReady()) {
            binding.actionButton.setEnabled(false);
            AdHelper.showRewardAd(this, new UnlockAdCallback(new DeferredActionSupplier(this, withWatermark, 1)), "control_install_unlock");
        } else if (adOnly) {
            AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
            dialog.listener = new TaggedDelegate2(this, withWatermark, 4);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "AdLoading");
        } else {
            Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    /** The unlock ad's end: its reward runs onReward; a closed or failed ad gives the action button back. */
    private class UnlockAdCallback extends AdCallback {
        private final DeferredActionSupplier onReward;

        UnlockAdCallback(DeferredActionSupplier onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onRewarded() {
            onReward.invoke();
        }

        @Override
        public void onAdDismissed() {
            binding.actionButton.setEnabled(true);
        }

        @Override
        public void onFailed(String message) {
            Toast.makeText(ControlActivity.this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
            binding.actionButton.setEnabled(true);
        }
    }

    public void onRewardGranted() {
        isUnlocked = true;
        refreshState();
    }

    public void resetButton(ImageButton button) {
        button.setSelected(false);
        button.setAlpha(1.0f);
    }

    public void showActionIcon(int drawableId) {
        binding.actionButton.setImageResource(drawableId);
    }

    public void showDownloadIcon(int drawableId) {
        binding.downloadButton.setImageResource(drawableId);
    }

    public void highlightView(View view) {
        view.setSelected(true);
    }

    public void finishPage() {
        finish();
    }
}
