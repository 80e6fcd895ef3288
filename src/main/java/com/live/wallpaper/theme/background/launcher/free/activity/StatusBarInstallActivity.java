/*
 * Shows a preview of a status bar theme passed in through the launching intent and lets the user
 * apply it. onCreate reads the SourceBrief extra, inflates the layout, checks each required child
 * view in turn, and builds the binding. It then sets up a banner ad gated by remote config,
 * obtains a BillViewModel, observes premium state, loads the thumbnail preview with Glide, and
 * wires the close and apply clicks. applyStatusBar uses the stored brief and pendingApply flag. It
 * either shows a UseControlDialog or applies the status bar and opens the success screen.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.Serializable;

import kotlin.reflect.KClass;

import unnamed.ActivityBase;
import unnamed.AdHelper;
import unnamed.AppConfig;
import unnamed.Action;
import unnamed.BillViewModel;
import unnamed.ClickAction;
import unnamed.ClickDispatcher4;
import unnamed.StatusBarInstallBinding;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.IapManager;
import unnamed.MathUtil;
import androidx.lifecycle.ViewModelProvider;
import unnamed.PackStorageHelper;
import kotlin.jvm.internal.Reflection;
import unnamed.AccessibilityUtil;
import unnamed.SourceBriefKeysKt;
import unnamed.RemoteConfigManager;
import unnamed.StringUtils;
import unnamed.ListCallback;
import unnamed.ObserverWrapper;
import unnamed.Navigators;
import unnamed.ContentType;
import unnamed.UseControlDialog;
import unnamed.ViewFinder;
import unnamed.BillViewModelFactory;
import unnamed.AdViewSetupKt;

public final class StatusBarInstallActivity extends ActivityBase {
    /**
     * Assigned only in onCreate, once every required view is found; if a lookup fails it stays
     * null.
     */
    public StatusBarInstallBinding binding;
    /**
     * Null when the extra is missing or is not a SourceBrief; applyStatusBar then does nothing and
     * no preview is loaded.
     */
    public SourceBrief brief;
    /**
     * Starts false and is passed as the last argument when the apply-success screen is opened.
     */
    public boolean pendingApply = false;

    public static final int DEFAULT_FLAGS = 0;

    private static final String EXTRA_STATUS_BAR = "extra_status_bar";

    /**
     * Entry point for applying the current brief; the click handlers installed in onCreate route
     * to it through an Action.
     */
    public final void applyStatusBar() {
        SourceBrief sourceBrief = this.brief;
        if (sourceBrief == null) {
            return;
        }
        // When UseControlDialog reports itself enabled, only the dialog is shown and nothing is
        // applied in this call; its dismiss callback is an Action bound to this activity.
        if (UseControlDialog.isEnabled(this)) {
            UseControlDialog dialog = new UseControlDialog(this, true);
            dialog.dismissCallback = new Action(this, 1);
            dialog.show();
        } else {
            AdHelper.FOUR_TYPE.prepare();
            // The status bar is identified by the storage key derived from the brief rather than
            // by the brief object itself.
            AccessibilityUtil.Companion.applyStatusBar(this, SourceBriefKeysKt.getStorageKey(sourceBrief));
            AppConfig menu = AppConfig.getInstance();
            sourceBrief.getThumb();
            Navigators.applySuccess().open(ContentType.DIY_STATUS_BAR, this, this.pendingApply);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View inflate;
        String resourceName;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // getSerializableExtra yields null when the extra is absent, and the instanceof test is
        // false for null, so brief becomes null in both that case and the wrong-type case.
        Serializable serializable = intent.getSerializableExtra(EXTRA_STATUS_BAR);
        this.brief = serializable instanceof SourceBrief ? (SourceBrief) serializable : null;

        // Inflated with no parent and attachToRoot false, so the root view is returned detached
        // and then handed to setContentView.
        inflate = getLayoutInflater().inflate(R.layout.activity_status_bar_install, null, false);
        // i9 always holds the ID of the view being looked up, so if a lookup fails the code after
        // the nested checks can name it. For example, a missing preview_card leaves i9 equal to
        // R.id.preview_card.
        int i9 = R.id.ad_view;
        AdNewMediumBannerView adNewMediumBannerView = (AdNewMediumBannerView) ViewFinder.findChildViewById(i9, inflate);
        if (adNewMediumBannerView != null) {
            i9 = R.id.apply;
            Button button = (Button) ViewFinder.findChildViewById(i9, inflate);
            if (button != null) {
                i9 = R.id.apply_label;
                TextView textView = (TextView) ViewFinder.findChildViewById(i9, inflate);
                if (textView != null) {
                    i9 = R.id.bottom_layout;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(i9, inflate);
                    if (cardView != null) {
                        i9 = R.id.close;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i9, inflate);
                        if (imageView != null) {
                            i9 = R.id.preview;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i9, inflate);
                            if (imageView2 != null) {
                                i9 = R.id.preview_card;
                                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(i9, inflate);
                                if (materialCardView != null) {
                                    i9 = R.id.title;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(i9, inflate);
                                    if (textView2 != null) {
                                        // The bottom layout, preview card and title are checked
                                        // for presence but are not stored in the binding.
                                        this.binding = new StatusBarInstallBinding((ConstraintLayout) inflate, adNewMediumBannerView, button, textView, imageView, imageView2);
                                        setContentView(inflate);

                                        // banner ad, enabled by remote config
                                        AdNewMediumBannerView adView = this.binding.adView;
                                        // The third argument is the remote-config flag deciding
                                        // whether the banner ad in this screen is enabled.
                                        AdViewSetupKt.setupAd(this, adView, RemoteConfigManager.getInstance().getNativeAdConfig(false).getStatusBarInstallEnabled());

                                        BillViewModelFactory factory = new BillViewModelFactory(0);
                                        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
                                        KClass kClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
                                        String qualifiedName = kClass.getQualifiedName();
                                        // Kotlin gives no qualified name for local or anonymous
                                        // classes; in that case the error is reported and onCreate
                                        // returns early, so no preview is loaded and no click
                                        // listeners are set.
                                        if (qualifiedName == null) {
                                            ErrorReporter.report("Local and anonymous classes can not be ViewModels");
                                            return;
                                        }
                                        // The key is the same prefix plus class name that
                                        // ViewModelProvider.get(Class) uses by default, so this
                                        // returns the same instance as a plain class lookup in
                                        // this store.
                                        BillViewModel billVm = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), BillViewModel.class);
                                        // Observation is tied to this activity's lifecycle, so
                                        // updates stop when it is destroyed.
                                        IapManager.premiumState.observe(this, new ObserverWrapper(19, new ListCallback(this, 24)));

                                        SourceBrief sourceBrief = this.brief;
                                        if (sourceBrief != null) {
                                            String thumb = sourceBrief.getThumb();

                                            // A null or blank thumb skips the preview; otherwise
                                            // the value is treated as a local file path.
                                            if (thumb != null) {
                                                if (StringUtils.isBlank(thumb)) {
                                                    thumb = null;
                                                }
                                                if (thumb != null) {
                                                    com.bumptech.glide.RequestBuilder glideRequest = Glide.with(this).load(new File(thumb));
                                                    StatusBarInstallBinding vb = this.binding;
                                                    glideRequest.into(vb.preview);
                                                }
                                            }
                                        }

                                        StatusBarInstallBinding vb2 = this.binding;
                                        vb2.closeButton.setOnClickListener(new ClickDispatcher4(this, 18));

                                        // One Action backs both the apply button and its label so
                                        // tapping either does the same thing; the ClickAction
                                        // index tells the two listeners apart.
                                        Action applyAction = new Action(this, 0);
                                        StatusBarInstallBinding vb3 = this.binding;
                                        vb3.applyButton.setOnClickListener(new ClickAction(applyAction, 0));
                                        StatusBarInstallBinding vb4 = this.binding;
                                        vb4.applyLabel.setOnClickListener(new ClickAction(applyAction, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric ID in i9 into a readable name for the log.
        resourceName = inflate.getResources().getResourceName(i9);
        ErrorLogger.report("Missing required view with ID: ".concat(resourceName));
    }
}
