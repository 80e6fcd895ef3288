/*
 * Runs the compress screen. onCreate inflates the layout, checks every required view and returns
 * early with a logged message when one is missing. It then builds CompressBinding and, from it, a
 * CompressViews bundle of cards, tabs, scroll views, the bottom panel, two colors and two section
 * titles for a new CompressController. The bottom panel's CleanupRow is kept so
 * updateBottomPanelHeight can resize the panel around the ad banner, which is configured from
 * remote config just before that first resize. onResume cancels the controller's compress
 * coroutine, relaunches it once the controller is initialized, and posts any result waiting in the
 * static PendingResultHolder to the root view. onDestroy cancels the controller's jobs and removes
 * this screen's four entries from the static CleanupSessionRegistry map.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.Map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityBase;
import unnamed.AdHelper;
import unnamed.AnalyticsLogger;
import unnamed.BillViewModel;
import unnamed.BillViewModelFactory;
import unnamed.ViewHolderBinding;
import unnamed.CleanupRow;
import unnamed.CleanupCompressCoroutine;
import unnamed.CleanupCompressPendingResult;
import unnamed.ClickDispatcher3;
import unnamed.CompositeHolder;
import unnamed.CompressBinding;
import unnamed.CompressController;
import unnamed.CompressViews;
import androidx.core.content.ContextCompat;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.DiyStorage;
import unnamed.CleanupCards;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.DispatchingLambda2;
import unnamed.IapManager;
import unnamed.Intrinsics;
import unnamed.ListFactory;
import unnamed.PendingResultHolder;
import unnamed.PendingRunnable;
import unnamed.PluginDefinition;
import unnamed.RemoteConfigManager;
import unnamed.SectionHeaderHolder;
import unnamed.ServiceLocator;
import unnamed.CleanupSessionRegistry;
import kotlinx.coroutines.Job;
import unnamed.ObserverWrapper;
import unnamed.ViewFinder;
import kotlin.Unit;

public final class CleanupCompressActivity extends ActivityBase {
    /**
     * Created as the last step of onCreate; onResume and onDestroy do nothing with it while it is
     * null.
     */
    public CompressController controller;
    /**
     * Set once every required view was found; each read checks it and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public CompressBinding binding;
    /**
     * Returned by DiyStorage.bindCleanupView in onCreate; updateBottomPanelHeight writes the panel
     * height into it and copies that height to the panel's layout params.
     */
    public CleanupRow bottomPanelViews;

    public static final int DEFAULT_STATE;
    public final boolean enableEdgeToEdge = true;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final boolean isEdgeToEdge() {
        return this.enableEdgeToEdge;
    }

    /**
     * With the banner visible, the panel shrinks from 215dp to 183dp
     * and the button margin from 40dp to 8dp. Both drop by 32dp, so the button keeps the same
     * position relative to the panel top. At density 2.0 that is 366px or 430px for the panel, and
     * 16px or 80px for the margin; the int cast truncates.
     */
    public final void updateBottomPanelHeight() {
        CompressBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only VISIBLE counts, so an INVISIBLE or GONE banner gets the taller 215dp panel and the
        // 40dp margin.
        boolean adVisible = b.adView.getVisibility() == View.VISIBLE;

        CleanupRow bottom_panel_views = this.bottomPanelViews;
        if (bottom_panel_views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomPanelViews");
            throw null;
        }
        // The height is stored on the CleanupRow first and copied to the panel's params below, so
        // it is recorded even when it is not applied.
        bottom_panel_views.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adVisible ? 183 : 215, this.getResources().getDisplayMetrics());

        CompressBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View actionButton = b2.bottomPanel.actionText;

        ViewGroup.LayoutParams layoutParams = actionButton.getLayoutParams();

        // The action button must sit in a layout whose params are ConstraintLayout.LayoutParams, or this
        // cast throws.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adVisible ? 8 : 40, this.getResources().getDisplayMetrics());
        // Setting the params again is what makes the new margin take effect on the next layout
        // pass.
        actionButton.setLayoutParams(params);

        CompressBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewGroup.LayoutParams panelParams = b3.bottomPanel.root.getLayoutParams();

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. A wrap-content panel keeps sizing itself, and
        // only the stored CleanupRow height changes.
        if (panelParams.height != -2) {
            CleanupRow panelViews = this.bottomPanelViews;
            if (panelViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomPanelViews");
                throw null;
            }
            panelParams.height = panelViews.height;
            CompressBinding b4 = this.binding;
            if (b4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b4.bottomPanel.root.setLayoutParams(panelParams);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper adHelper = AdHelper.FOUR_TYPE;
        adHelper.getMonitor();
        // Inflated without a parent. The root is cast to ConstraintLayout further down, so the
        // layout's root must be one.
        View view = this.getLayoutInflater().inflate(R.layout.activity_cleanup_compress, null, false);

        // Each lookup logs the missing id's resource name and returns on failure. That leaves
        // binding, bottomPanelViews and controller null and no content view set.
        AdNewMediumBannerView adsView = (AdNewMediumBannerView) ViewFinder.findView(R.id.ad_view, view);
        if (adsView == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ad_view)));
            return;
        }

        // bottom_bar, like loading_progress and title below, is only checked for presence and is
        // not kept.
        if ((LinearLayout) ViewFinder.findView(R.id.bottom_bar, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom_bar)));
            return;
        }

        ImageView btnBack = (ImageView) ViewFinder.findView(R.id.btn_back, view);
        if (btnBack == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_back)));
            return;
        }

        ImageView btnDelete = (ImageView) ViewFinder.findView(R.id.btn_delete, view);
        if (btnDelete == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_delete)));
            return;
        }

        View cardResultPhoto = ViewFinder.findView(R.id.card_result_photo, view);
        if (cardResultPhoto == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_result_photo)));
            return;
        }

        // Each card view is wrapped with CompositeHolder.of and later turned into card views by
        // CleanupCards.bindCardViews.
        CompositeHolder resultPhotoCard = CompositeHolder.of(cardResultPhoto);

        View cardResultVideo = ViewFinder.findView(R.id.card_result_video, view);
        if (cardResultVideo == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_result_video)));
            return;
        }

        CompositeHolder resultVideoCard = CompositeHolder.of(cardResultVideo);

        View cardSourcePhoto = ViewFinder.findView(R.id.card_source_photo, view);
        if (cardSourcePhoto == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_source_photo)));
            return;
        }

        CompositeHolder sourcePhotoCard = CompositeHolder.of(cardSourcePhoto);

        View cardSourceVideo = ViewFinder.findView(R.id.card_source_video, view);
        if (cardSourceVideo == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_source_video)));
            return;
        }

        CompositeHolder sourceVideoCard = CompositeHolder.of(cardSourceVideo);

        View panelView = ViewFinder.findView(R.id.compress_bottom_panel, view);
        if (panelView == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.compress_bottom_panel)));
            return;
        }

        // This binding supplies the action button and panel root that updateBottomPanelHeight
        // resizes.
        ViewHolderBinding bottomPanel = ViewHolderBinding.bind(panelView);

        View loadingContainer = ViewFinder.findView(R.id.loading_container, view);
        if (loadingContainer == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_container)));
            return;
        }

        Group loadingGroup = (Group) ViewFinder.findView(R.id.loading_group, view);
        if (loadingGroup == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_group)));
            return;
        }

        TextView loadingMessage = (TextView) ViewFinder.findView(R.id.loading_message, view);
        if (loadingMessage == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_message)));
            return;
        }

        if ((ProgressBar) ViewFinder.findView(R.id.loading_progress, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_progress)));
            return;
        }

        NestedScrollView resultScroll = (NestedScrollView) ViewFinder.findView(R.id.result_scroll, view);
        if (resultScroll == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.result_scroll)));
            return;
        }

        NestedScrollView sourceScroll = (NestedScrollView) ViewFinder.findView(R.id.source_scroll, view);
        if (sourceScroll == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.source_scroll)));
            return;
        }

        View tabCont = ViewFinder.findView(R.id.tab_container, view);
        if (tabCont == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tab_container)));
            return;
        }

        TextView tabResult = (TextView) ViewFinder.findView(R.id.tab_result, view);
        if (tabResult == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tab_result)));
            return;
        }

        TextView tabSource = (TextView) ViewFinder.findView(R.id.tab_source, view);
        if (tabSource == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tab_source)));
            return;
        }

        if ((TextView) ViewFinder.findView(R.id.title, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
            return;
        }

        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new CompressBinding(layout, adsView, btnBack, btnDelete, resultPhotoCard, resultVideoCard, sourcePhotoCard, sourceVideoCard, bottomPanel, loadingContainer, loadingGroup, loadingMessage, resultScroll, sourceScroll, tabCont,
                tabResult, tabSource);

        this.setContentView(layout);

        CompressBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Insets go on the back button using the same edge-to-edge flag that isEdgeToEdge returns.
        ServiceLocator.applyInsets(b.btnBack, this, this.enableEdgeToEdge);
        CompressBinding b1 = this.binding;
        if (b1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        b1.btnBack.setOnClickListener(new ClickDispatcher3(this, 13));
        CompressBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CleanupRow panelViews;
        // panelViews is assigned inside the argument list, so the same CleanupRow goes both into
        // CompressViews and into bottomPanelViews. The two colors and two section strings are
        // resolved from resources here, and the cards are passed in the order source photo, source
        // video, result photo, result video.
        CompressViews views = new CompressViews(b2.root, b2.btnBack, b2.btnDelete, b2.tabSource, b2.tabResult, b2.sourceScroll, b2.resultScroll, b2.loadingGroup, b2.loadingMessage, CleanupCards.bindCardViews(b2.cardSourcePhoto), CleanupCards.bindCardViews(b2.cardSourceVideo), CleanupCards.bindCardViews(b2.cardResultPhoto), CleanupCards.bindCardViews(b2.cardResultVideo), panelViews = DiyStorage.bindCleanupView(this, b2.bottomPanel, 4), ContextCompat.getColor(this, R.color.setting_switch_text_selected), ContextCompat.getColor(this, R.color.big_btn_unenable_color), this.getString(R.string.cleanup_compress_section_image), this.getString(R.string.cleanup_compress_section_videos));

        // Must be set before updateBottomPanelHeight runs, since that method throws if
        // bottomPanelViews is still null.
        this.bottomPanelViews = panelViews;

        BillViewModelFactory factory = new BillViewModelFactory(0);
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);

        // Uses the key format that ViewModelProvider.get(Class) uses by default, so the same
        // instance is returned. A null qualified name is reported, and onCreate returns before the
        // banner, panel and controller are set up.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName == null) {
            ErrorReporter.report("Local and anonymous classes can not be ViewModels");
            return;
        }

        BillViewModel viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, BillViewModel.class);

        // The premium observer is tied to this activity's lifecycle: it is called only while the
        // activity is started or resumed and is removed on destroy.
        LiveData premiumState = IapManager.premiumState;
        DispatchingLambda2 loader = new DispatchingLambda2(this, 16);
        premiumState.observe(this, new ObserverWrapper(6, loader));

        CompressBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AdNewMediumBannerView adBanner = b3.adView;
        // The flag is read again from the RemoteConfigManager singleton each time onCreate reaches
        // this point.
        boolean compressAdEnabled = RemoteConfigManager.getInstance().getNativeAdConfig(false).getCleanupCompressEnabled();

        Coroutines.setEnabledIf(this, adBanner, compressAdEnabled);
        // Runs after the banner is configured because it sizes the panel from the banner's current
        // visibility.
        this.updateBottomPanelHeight();

        PluginDefinition callback = new PluginDefinition(this);

        adHelper.getMonitor();

        // Created last; onResume and onDestroy act only once it exists.
        this.controller = new CompressController(this, views, callback);
        // Logged once for each onCreate that gets this far, not for the early returns.
        AnalyticsLogger.logEvent("A_Compress_onCreate");
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompressController controller = this.controller;
        if (controller != null) {
            CleanupCompressActivity activity = controller.activity;
            // Any earlier compress job is cancelled before a new one may be launched, so repeated
            // resumes do not stack jobs started here.
            Job state = controller.compressState;
            if (state != null) {
                state.cancel(null);
            }

            // The job is relaunched only when the controller reports initialized. Otherwise the
            // cancelled job is not replaced, and compressState still refers to it.
            if (controller.initialized) {
                // Launched in the scope that ListFactory.scopeFor returns for the activity, with a
                // CleanupCompressCoroutine bound to this controller.
                controller.compressState = CoroutineUtils.launch(ListFactory.scopeFor(activity), null, null, new CleanupCompressCoroutine(controller, null, 4), 3);
            }

            View root = controller.binding.root;
            PluginDefinition callback = controller.callback;

            // Take the pending result once and deliver it through the root view's queue
            CleanupCompressPendingResult pending = PendingResultHolder.pending;
            // The static slot is cleared before posting, so each pending result is delivered only
            // once, even if onResume runs again before the runnable executes. Posting to the root
            // view defers delivery until the view's queue runs it, after onResume returns.
            PendingResultHolder.pending = null;
            if (pending != null) {
                root.post(new PendingRunnable(activity, callback, pending, 7));
            }
        }
    }

    @Override
    public final void onDestroy() {
        CompressController controller = this.controller;
        if (controller != null) {
            // The compress job is cancelled and cleared first, then each section holder's pending
            // load.
            Job state = controller.compressState;

            if (state != null) {
                state.cancel(null);
            }

            controller.compressState = null;

            // The cast assumes controllers holds SectionHeaderHolder items; each pendingLoad is
            // cancelled and set to null so the holder no longer references a load.
            for (SectionHeaderHolder holder : (ArrayList<SectionHeaderHolder>) controller.controllers) {
                Job job = holder.pendingLoad;

                if (job != null) {
                    job.cancel(null);
                }

                holder.pendingLoad = null;
            }

            // Keys are removed only when a controller exists; if onCreate returned early, the
            // registry is left untouched.
            Map entries = CleanupSessionRegistry.sessions;

            // CleanupSessionRegistry.sessions is a static map. Removing these four keys keeps a later instance
            // of this screen from finding this one's entries.
            entries.remove("compress_source_photo");
            entries.remove("compress_source_video");
            entries.remove("compress_result_photo");
            entries.remove("compress_result_video");
        }

        // Cleared before super.onDestroy so that any later onResume or onDestroy call on this
        // instance finds no controller.
        this.controller = null;
        super.onDestroy();
    }
}
