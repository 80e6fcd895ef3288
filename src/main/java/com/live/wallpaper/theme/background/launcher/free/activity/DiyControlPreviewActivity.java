/*
 * Shows a preview of a user-built control item passed in the launching intent, lets the user apply
 * it, and decides from three removal flags whether the applied item carries a watermark. onCreate
 * checks the intent extra and binds every view by id, then wires the click listeners and creates
 * the two view models. It then observes premium state and the item's watermark state, and starts a
 * lifecycle-scoped collector. applyControl and updateWatermarkViews compute the same watermark
 * condition from the unlock mode, removedByAd, removedByCoins and isVip. The apply-success entry
 * and main tab type are carried across recreation through the saved-instance bundle.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.obtetix.lib.pag.PagAnimationView;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.themekit.widgets.themes.R;

import java.io.Serializable;
import java.util.Objects;

import kotlin.reflect.KClass;

import unnamed.ObserverWrapper;
import unnamed.AnalyticsLogger;
import unnamed.ActivityBase;
import unnamed.AppViewModelFactory;
import unnamed.BillViewModelFactory;
import unnamed.AdViewSetupKt;
import unnamed.RemoteConfigManager;
import unnamed.SourceBriefKeysKt;
import unnamed.ControlInstaller;
import unnamed.AdMediationManager;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Reflection;
import unnamed.AppConfig;
import unnamed.ApplyIntentHelper;
import unnamed.MediaUtils;
import unnamed.DiyPreviewCallback;
import unnamed.StringUtils;
import androidx.lifecycle.ViewModelStore;
import unnamed.DiyPreviewAction;
import unnamed.DiyControlPreviewClickListener;
import unnamed.IapManager;
import unnamed.AdHelper;
import unnamed.AdLoadHolder;
import unnamed.DiyPreviewCollector;
import unnamed.ResourceUnlockRepository;
import unnamed.MathUtil;
import unnamed.BillViewModel;
import unnamed.TaskRunnable3;
import unnamed.ViewFinder;
import unnamed.AdCompletionCallback;
import unnamed.ContentType;
import unnamed.CoroutineUtils;
import unnamed.ListFactory;
import unnamed.AdLoadingDialogFragment;
import unnamed.UseControlDialog;
import androidx.lifecycle.LiveData;
import unnamed.ErrorLogger;
import unnamed.ConstraintUtils;
import unnamed.AppServices;
import unnamed.AdLoadingCallback;
import unnamed.PreferenceHolder;
import unnamed.BackPressCallback;
import unnamed.AdCallbackTask2;
import unnamed.ActivityDiyControlPreviewBinding;
import unnamed.PackStorageHelper;
import unnamed.RoomDbUtil;
import unnamed.Navigators;

public final class DiyControlPreviewActivity extends ActivityBase {
    /**
     * Zero is also the "no entry" value: onCreate treats a saved 0 as absent, and
     * onSaveInstanceState never writes 0.
     */
    public static final int DEFAULT_ENTRY = 0;
    public ActivityDiyControlPreviewBinding binding;
    public BillViewModel billModel;
    public ResourceUnlockRepository resourceViewModel;

    public SourceBrief control;
    /**
     * Holds 0 when unset; because 0 is never saved, a recreated activity falls back to the intent
     * extra for it.
     */
    public int applySuccessEntry;
    public String mainTabType;
    /**
     * Constant true, returned by isEdgeToEdge.
     */
    public final boolean enableEdgeToEdge = true;
    public boolean removedByAd;
    public boolean removedByCoins;
    public boolean isVip;

    @Override
    public final boolean isEdgeToEdge() {
        return enableEdgeToEdge;
    }

    /**
     * When UseControlDialog reports itself enabled, this only shows that dialog and returns, so
     * nothing is installed on that call. Otherwise it records the watermark decision, installs the
     * item by its storage key and opens the apply-success screen.
     */
    public final void applyControl() {
        if (UseControlDialog.isEnabled(this)) {
            UseControlDialog dialog = new UseControlDialog(this);
            dialog.dismissCallback = new DiyPreviewAction(this, 0);
            dialog.show();
            return;
        }
        AnalyticsLogger.logEvent("A_Co_Diy_Preview_Apply");
        AdHelper.FOUR_TYPE.prepare();
        // Example: if the unlock mode has a watermark tier and all three flags are false, the
        // result is true; any single flag set to true makes it false.
        boolean needsWatermark = UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode())
            && !removedByAd
            && !removedByCoins && !isVip;
        // This is written before ControlInstaller.install runs, so the preference already holds
        // the current decision when the install happens.
        PreferenceHolder.instance.putBoolean(this, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", needsWatermark);
        ControlInstaller.install(this, SourceBriefKeysKt.getStorageKey(control), true);
        AppConfig.getInstance();
        control.getThumb();
        Intent intent = getIntent();
        // The extras go into this activity's own intent rather than a new one; the navigator call
        // that follows receives the activity itself.
        ApplyIntentHelper.putApplyExtras(intent, ContentType.DIY_CONTROL, this.applySuccessEntry, this.mainTabType);
        Navigators.applySuccess().open(ContentType.DIY_CONTROL, this, removedByAd);
    }

    /**
     * Both remove-watermark views change together, so neither can be tapped while the other is
     * disabled.
     */
    public final void setButtonsEnabled(boolean enabled) {
        binding.btnRemoveWatermark.setEnabled(enabled);
        binding.tvRemoveWatermark.setEnabled(enabled);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A saved entry of 0 falls back to the intent's value
        int savedEntry = savedInstanceState != null
            ? savedInstanceState.getInt("extra_apply_success_list_entry", 0)
            : 0;
        // Example: a restored bundle holding 3 gives 3. A bundle holding 0, or no bundle at all,
        // gives the intent extra, which defaults to 0.
        applySuccessEntry = savedEntry != 0
            ? savedEntry
            : intent.getIntExtra("extra_apply_success_list_entry", 0);
        String save = savedInstanceState == null ? null : savedInstanceState.getString("extra_main_tab_type");
        // A saved tab type wins over the intent's. If neither has one, the field stays null, and
        // onSaveInstanceState then skips it.
        mainTabType = save != null ? save : getIntent().getStringExtra("extra_main_tab_type");
        Intent intentInt = getIntent();
        Serializable data = intentInt != null ? intentInt.getSerializableExtra("extra_control_diy") : null;
        SourceBrief diyControl = data instanceof SourceBrief ? (SourceBrief) data : null;
        // A missing, wrong-typed or blank-keyed item finishes the activity before anything is
        // inflated. In that case binding, billModel and resourceViewModel all stay null.
        if (diyControl == null || StringUtils.isBlank(SourceBriefKeysKt.getStorageKey(diyControl))) { finish(); return; }
        control = diyControl;

        View view = getLayoutInflater().inflate(R.layout.activity_diy_control_preview, null, false);
        // The first lookup does not reassign id, so id must start at action_layout for the error
        // message at the end to name the right view.
        int id = R.id.action_layout;
        ConstraintLayout actionLayout;
        RelativeLayout adContainer;
        AdNewMediumBannerView adView;
        TextView apply;
        ImageView bg;
        Button btnApply;
        Button btnRemoveWatermark;
        ImageView download;
        ImageView editAction;
        ImageView help;
        PagAnimationImageView loading;
        PagAnimationView pag;
        RoundedCornerImageView resImg;
        ImageView resImgForeground;
        Toolbar toolbar;
        TextView tvApply;
        TextView tvRemoveWatermark;
        ConstraintLayout unlockContainer;
        // Each lookup records its id first, so a missing view can be reported by name
        if ((actionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view)) != null
                && (adContainer = (RelativeLayout) ViewFinder.findChildViewById(id = R.id.ad_container, view)) != null
                && (adView = (AdNewMediumBannerView) ViewFinder.findChildViewById(id = R.id.ad_view, view)) != null
                && (apply = (TextView) ViewFinder.findChildViewById(id = R.id.apply, view)) != null
                && (bg = (ImageView) ViewFinder.findChildViewById(id = R.id.bg, view)) != null
                && (btnApply = (Button) ViewFinder.findChildViewById(id = R.id.btn_apply, view)) != null
                && (btnRemoveWatermark = (Button) ViewFinder.findChildViewById(id = R.id.btn_remove_watermark, view)) != null
                && (download = (ImageView) ViewFinder.findChildViewById(id = R.id.download, view)) != null
                && (editAction = (ImageView) ViewFinder.findChildViewById(id = R.id.edit_action, view)) != null
                && (help = (ImageView) ViewFinder.findChildViewById(id = R.id.help, view)) != null
                && (loading = (PagAnimationImageView) ViewFinder.findChildViewById(id = R.id.loading, view)) != null
                && (pag = (PagAnimationView) ViewFinder.findChildViewById(id = R.id.pag, view)) != null
                && (resImg = (RoundedCornerImageView) ViewFinder.findChildViewById(id = R.id.res_img, view)) != null
                && (resImgForeground = (ImageView) ViewFinder.findChildViewById(id = R.id.res_img_foreground, view)) != null
                && (toolbar = (Toolbar) ViewFinder.findChildViewById(id = R.id.toolbar, view)) != null
                && (tvApply = (TextView) ViewFinder.findChildViewById(id = R.id.tv_apply, view)) != null
                && (tvRemoveWatermark = (TextView) ViewFinder.findChildViewById(id = R.id.tv_remove_watermark, view)) != null
                && (unlockContainer = (ConstraintLayout) ViewFinder.findChildViewById(id = R.id.unlock_container, view)) != null) {
            // The cast assumes the inflated layout's root is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityDiyControlPreviewBinding(root, actionLayout,
                adContainer, adView, apply,
                bg, btnApply, btnRemoveWatermark, download, editAction,
                help, loading, pag,
                resImg, resImgForeground, toolbar, tvApply,
                tvRemoveWatermark, unlockContainer);
            setContentView(root);
            AdNewMediumBannerView bannerView = binding.adView;
            // Whether the banner is enabled comes from the remote native-ad config for this
            // preview screen.
            AdViewSetupKt.setupAd(this, bannerView,
                RemoteConfigManager.getInstance().getNativeAdConfig(false).getControlDiyPreviewEnabled());
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.bg_default_preview);
            request.into(binding.resImg);
            // The request builder is mutable in Glide, so a clone gives the background its own
            // copy of the same load of the default drawable.
            RequestBuilder<Drawable> requestCopy = request.clone();
            requestCopy.into(binding.bg);
            // For premium users the foreground overlay is hidden, and both bottom bars use the
            // short gone-margin dimension.
            if (IapManager.isPremium()) {
                ConstraintUtils.setGone(binding.resImgForeground);
                ConstraintUtils.applyGoneMargin(R.dimen.preview_gone_margin_short_action, binding.actionLayout);
                ConstraintUtils.applyGoneMargin(R.dimen.preview_gone_margin_short_action, binding.unlockContainer);
            }
            Toolbar toolbarParams = binding.toolbar;
            android.view.ViewGroup.LayoutParams ivLayoutParams = toolbarParams.getLayoutParams();
            ViewGroup.MarginLayoutParams fvLayoutParams = (ViewGroup.MarginLayoutParams) ivLayoutParams;
            // Top margin: the larger of 24dp and the status bar height
            int fv = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());
            int resId;
            int ivParams = (resId = getResources().getIdentifier("status_bar_height", "dimen", "android")) > 0
                ? getResources().getDimensionPixelSize(resId) : 0;
            // Example: at density 2.0, 24dp is 48px. A 63px status bar gives a top margin of 63,
            // while a missing status_bar_height resource gives 0 and so 48.
            fvLayoutParams.topMargin = fv < ivParams ? ivParams : fv;
            binding.toolbar.setLayoutParams(fvLayoutParams);
            // Each listener carries an integer code from 0 to 6. Code 3 is shared by the three
            // apply views and code 4 by the two remove-watermark views.
            binding.toolbar.setNavigationOnClickListener(new DiyControlPreviewClickListener(this, 0));
            binding.help.setOnClickListener(new DiyControlPreviewClickListener(this, 1));
            binding.editAction.setOnClickListener(new DiyControlPreviewClickListener(this, 5));
            String preview = control.getThumb();
            // Posted to the root's message queue, so it runs after onCreate returns, with the
            // thumbnail value read now.
            binding.root.post(new TaskRunnable3(15, this, preview));
            DiyControlPreviewClickListener clickListener3 = new DiyControlPreviewClickListener(this, 3);
            binding.apply.setOnClickListener(clickListener3);
            binding.btnApply.setOnClickListener(clickListener3);
            binding.tvApply.setOnClickListener(clickListener3);
            DiyControlPreviewClickListener clickListener4 = new DiyControlPreviewClickListener(this, 4);
            binding.btnRemoveWatermark.setOnClickListener(clickListener4);
            binding.tvRemoveWatermark.setOnClickListener(clickListener4);
            binding.download.setOnClickListener(new DiyControlPreviewClickListener(this, 2));
            binding.pag.setOnClickListener(new DiyControlPreviewClickListener(this, 6));

            AnalyticsLogger.logEvent("A_Co_Diy_Preview_onCreate");
            // The bill view model comes from factory argument 0 and is stored in this activity's
            // ViewModelStore.
            BillViewModelFactory billInit = new BillViewModelFactory(0);
            ViewModelStore store = getViewModelStore();
            ViewModelProvider billProvider = new ViewModelProvider(store, billInit);
            KClass billClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
            String billName = billClass.getQualifiedName();
            // A null qualified name reports the failure and returns early. That skips the resource
            // view model, every observer, the ad click listener and the back-press callback.
            if (billName == null) { ErrorLogger.fail("Local and anonymous classes can not be ViewModels"); return; }
            // The key is "DefaultKey:" plus the qualified class name, the same key
            // ViewModelProvider builds for a plain get, so both forms return the same stored
            // instance.
            billModel = billProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(billName), BillViewModel.class);
            AppViewModelFactory resFactory = new AppViewModelFactory(Objects.requireNonNull(getApplication()), 3);
            ViewModelStore store1 = getViewModelStore();
            ViewModelProvider resProvider = new ViewModelProvider(store1, resFactory);
            KClass resClass = Reflection.getOrCreateKotlinClass(ResourceUnlockRepository.class);
            String resName = resClass.getQualifiedName();
            if (resName == null) { ErrorLogger.fail("Local and anonymous classes can not be ViewModels"); return; }
            resourceViewModel = resProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(resName), ResourceUnlockRepository.class);

            // Observers
            LiveData premiumState = IapManager.premiumState;
            DiyPreviewCallback premiumCallback = new DiyPreviewCallback(this, 0);
            premiumState.observe(this, new ObserverWrapper(8, premiumCallback));
            // The watermark stream is looked up by the same storage key used to install the item
            // in applyControl.
            LiveData watermarkKey = resourceViewModel.observeWatermark(SourceBriefKeysKt.getStorageKey(control));
            DiyPreviewCallback watermarkCallback = new DiyPreviewCallback(this, 1);
            // Both observers are tied to this activity as lifecycle owner, so they stop delivering
            // once it is destroyed.
            watermarkKey.observe(this, new ObserverWrapper(8, watermarkCallback));
            AppConfig.getInstance();
            CoroutineUtils.launch(ListFactory.getLifecycleScope(this), null, null, new DiyPreviewCollector(this, null, 0), 3);
            binding.adView.setClickAdListener(new AdLoadHolder(this, 24));
            // The static flag on ControlActivity is read from the ad-mediation preferences only
            // while it is still null. After the first load it is shared process-wide.
            if (ControlActivity.finishedFirstAccidentalTouchNative == null) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("ad_mediation_prefs",  0);
                ControlActivity.finishedFirstAccidentalTouchNative = sp.getBoolean("PREF_KEY_FINISH_FIRST_ACCIDENTAL_TOUCH_NATIVE", false);
            }

            // Registered last, so a custom back action exists only when the whole setup above has
            // succeeded.
            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 6));
            return;
        }
        // Reached only when a lookup returned null. At that point id holds that view's id, so the
        // message names it.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Zero and null are left out, which lets onCreate fall back to the intent values on
        // restore.
        super.onSaveInstanceState(outState);
        int entry = applySuccessEntry;
        if (entry != 0) {
            outState.putInt("extra_apply_success_list_entry", entry);
        }
        String tab = mainTabType;
        if (tab != null) { outState.putString("extra_main_tab_type", tab); }
    }

    /**
     * This does nothing once the activity is finishing or destroyed. Otherwise it disables the
     * remove-watermark buttons and tries a rewarded ad first, then an interstitial, and both
     * receive the same completion callback.
     */
    public final void checkAdAndWatermark(boolean showLoading) {
        if (!isFinishing() && !isDestroyed()) {
            setButtonsEnabled(false);
            DiyPreviewAction callback = new DiyPreviewAction(this, 1);
            if (AdMediationManager.getInstance(this).rewardCoordinator.isReady()) {
                // Returning here leaves the buttons disabled; they are re-enabled in this method
                // only on the path where no ad was shown.
                AdHelper.showRewardAd(this, new AdCallbackTask2(4, callback, this), "control_diy_preview_remove_watermark");
                return;
            }
            // Checked only when no rewarded ad is ready, so a ready rewarded ad always takes
            // priority.
            if (AdMediationManager.getInstance(this).interCoordinator.isLoaded()) {
                AdHelper.showIconClickAd$default(this, "control_diy_preview_remove_watermark", new AdCompletionCallback(callback, 9), 10);
                return;
            }
            // When showLoading is false and no ad is available, no dialog appears and the buttons
            // are simply enabled again.
            if (showLoading) {
                AdLoadingCallback listener = new AdLoadingCallback(this);
                AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
                dialog.listener = listener;
                // The loading dialog cannot be dismissed by back or outside taps, so it closes
                // only through its own code or its listener.
                dialog.setCancelable(false);
                FragmentManager manager2 = getSupportFragmentManager();
                dialog.show(manager2, "AdLoading");
            }
            setButtonsEnabled(true);
        }
    }

    /**
     * Shows exactly one of the action bar and the unlock container. Button widths follow the same
     * flag.
     */
    public final void updateWatermarkViews() {
        // This must stay identical to the condition in applyControl, or the screen would show a
        // state different from the one recorded at apply time.
        boolean needsWatermark = UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode())
            && !removedByAd
            && !removedByCoins && !isVip;
        // Example: needsWatermark true hides the action bar and shows the unlock container; false
        // does the reverse.
        binding.actionLayout.setVisibility(needsWatermark ? View.GONE : View.VISIBLE);
        binding.unlockContainer.setVisibility(needsWatermark ? View.VISIBLE : View.GONE);
        UnlockModeKt.applyWatermarkButtonWidths(binding.btnApply, binding.btnRemoveWatermark, needsWatermark);
    }
}
