/*
 * Builds the big-file delete screen in onCreate. It inflates the layout and looks up every view it
 * needs, logging and stopping early when one is missing, so the content view, banner observer and
 * controller are set up only after every lookup succeeds. The found views go into
 * BigFileDeleteBinding, the promo cards are hidden and wired, and a BigFileViews bundle plus a
 * PluginDefinition callback are handed to a new BigFileDeleteController. refreshAdBanner either
 * refreshes the banner or sets its visibility from remote config, depending on adShown. onDestroy
 * reaches into the controller's fields to cancel its coroutine jobs and animator, detach its PAG
 * listener and stop whichever of its two views are PAG views, then drops it.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.live.wallpaper.theme.background.launcher.free.view.GradientTextView;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.libpag.PAGView;

import unnamed.CleanupCards;
import unnamed.ActionClickHandler;
import unnamed.ActivityBase;
import unnamed.AdHelper;
import unnamed.BigFileDeleteController;
import unnamed.BigFileViews;
import unnamed.BillViewModel;
import unnamed.BillViewModelFactory;
import unnamed.ComponentBuilder;
import unnamed.CompositeHolder;
import unnamed.CompressCardBinding;
import unnamed.Coroutines;
import unnamed.DiyStorage;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.DispatchingLambda2;
import unnamed.IapManager;
import unnamed.Intrinsics;
import unnamed.InvokingClickListener;
import unnamed.BigFileDeleteBinding;
import unnamed.LayoutChangeListener;
import unnamed.PagStateListener;
import unnamed.PluginDefinition;
import unnamed.RemoteConfigManager;
import unnamed.ServiceLocator;
import kotlinx.coroutines.Job;
import unnamed.TextGradient;
import unnamed.ObserverWrapper;
import unnamed.ViewFinder;

/**
 * Hosts the big-file delete screen. It inflates and checks the layout, wraps the views in
 * BigFileDeleteBinding, and passes them to BigFileDeleteController. onDestroy stops the controller's jobs,
 * animator and PAG views.
 */
public final class CleanupBigFileDeleteActivity extends ActivityBase {
    public static final int DEFAULT_STATE;
    /**
     * Created as the last step of onCreate, so it stays null if onCreate returned early; onDestroy
     * checks for null and then clears it.
     */
    public BigFileDeleteController controller;
    /**
     * Set in onCreate only after every required view was found; each read checks it first and
     * throws Kotlin's uninitialized-property exception when it is still null.
     */
    public BigFileDeleteBinding binding;
    /**
     * Chooses which branch refreshAdBanner takes: true refreshes the existing banner, false only
     * updates the banner's visibility.
     */
    public boolean adShown;

    public boolean isDeleting;
    /**
     * Returned by isEdgeToEdge and also passed to applyInsets for the back button, so both see the
     * same value.
     */
    public final boolean enableEdgeToEdge = true;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final boolean isEdgeToEdge() {
        return enableEdgeToEdge;
    }

    /**
     * Does not change adShown itself. When adShown is false, the banner's visibility follows the
     * clean-done page flag from getNativeAdConfig(false), which is read again from the
     * RemoteConfigManager singleton on every call.
     */
    public final void refreshAdBanner() {
        if (adShown) {
            BigFileDeleteBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AdNewMediumBannerView) b.adView).refresh();
            return;
        }
        BigFileDeleteBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdNewMediumBannerView adView = (AdNewMediumBannerView) b2.adView;
        Coroutines.setVisibleIfEnabled(adView, RemoteConfigManager.getInstance().getNativeAdConfig(false).getCleanDonePageEnabled());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper adHelper = AdHelper.FOUR_TYPE;
        adHelper.getMonitor();
        LayoutInflater layoutInflater = getLayoutInflater();
        TextGradient gradient = null;
        // Inflated with no parent and attachToRoot false. The root must be a ConstraintLayout,
        // because it is cast to one before setContentView.
        View view = layoutInflater.inflate(R.layout.activity_cleanup_big_file_delete, null, false);

        // Each lookup below follows one pattern: when an id is missing, its resource name is
        // logged and onCreate returns, so no content view is set and binding and controller stay
        // null.
        AdNewMediumBannerView adView = (AdNewMediumBannerView) ViewFinder.findView(R.id.ad_view, view);
        if (adView == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ad_view)));
            return;
        }

        ImageView btnBack = (ImageView) ViewFinder.findView(R.id.btn_back, view);
        if (btnBack == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_back)));
            return;
        }

        TextView btnRetry = (TextView) ViewFinder.findView(R.id.btn_retry, view);
        if (btnRetry == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_retry)));
            return;
        }

        // The scroll view only has to exist; it is not kept in the binding.
        if ((NestedScrollView) ViewFinder.findView(R.id.content_scroll, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_scroll)));
            return;
        }

        TextView deletingSize = (TextView) ViewFinder.findView(R.id.deleting_size, view);
        if (deletingSize == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.deleting_size)));
            return;
        }

        PagAnimationView deletingTextPag = (PagAnimationView) ViewFinder.findView(R.id.deleting_text_pag, view);
        if (deletingTextPag == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.deleting_text_pag)));
            return;
        }

        View promoCards = ViewFinder.findView(R.id.promo_cards, view);
        if (promoCards == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.promo_cards)));
            return;
        }

        // The two card lookups search inside promoCards rather than the whole layout;
        // missingCardId holds the id named in the log message.
        int missingCardId = R.id.cardBattery;
        View cardBattery = ViewFinder.findView(R.id.cardBattery, promoCards);
        if (cardBattery == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(promoCards.getResources().getResourceName(missingCardId)));
            return;
        }
        CompressCardBinding batteryCardBinding = CompressCardBinding.bind(cardBattery);

        View cardCompress = ViewFinder.findView(R.id.cardCompress, promoCards);
        if (cardCompress == null) {
            missingCardId = R.id.cardCompress;
            ErrorLogger.log("Missing required view with ID: ".concat(promoCards.getResources().getResourceName(missingCardId)));
            return;
        }
        CompressCardBinding compressCardBinding = CompressCardBinding.bind(cardCompress);
        // Holds the promo LinearLayout as first, the battery card as second and the compress card
        // as third; later code relies on this order when it reads second and third.
        CompositeHolder promoBinding = new CompositeHolder((LinearLayout) promoCards, batteryCardBinding, compressCardBinding, 8);

        // The barrier, like the title below, is only checked for presence.
        if ((Barrier) ViewFinder.findView(R.id.result_content_bottom, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.result_content_bottom)));
            return;
        }

        ImageView resultImage = (ImageView) ViewFinder.findView(R.id.result_image, view);
        if (resultImage == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.result_image)));
            return;
        }

        TextView resultMessage = (TextView) ViewFinder.findView(R.id.result_message, view);
        if (resultMessage == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.result_message)));
            return;
        }

        PagAnimationView statusPag = (PagAnimationView) ViewFinder.findView(R.id.status_pag, view);
        if (statusPag == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_pag)));
            return;
        }

        if ((TextView) ViewFinder.findView(R.id.title, view) == null) {
            ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
            return;
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new BigFileDeleteBinding(layout, adView, btnBack, btnRetry, deletingSize, deletingTextPag, promoBinding, resultImage, resultMessage, statusPag);
        setContentView(layout);
        Lifecycle lifecycle = getLifecycle();
        BigFileDeleteBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Registering the banner as a lifecycle observer lets it receive this activity's lifecycle
        // events.
        lifecycle.addObserver((AdNewMediumBannerView) b2.adView);
        BigFileDeleteBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ServiceLocator.applyInsets((ImageView) b3.btnBack, this, this.enableEdgeToEdge);
        BillViewModelFactory factory = new BillViewModelFactory(0);
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        // Builds the same key that ViewModelProvider.get(Class) uses by default, so this returns
        // the instance that the default lookup would. Kotlin gives a null qualified name for local
        // and anonymous classes; in that case the problem is reported and onCreate returns before
        // the controller is created.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName == null) {
            ErrorReporter.report("Local and anonymous classes can not be ViewModels");
            return;
        }
        BillViewModel viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, BillViewModel.class);
        // With this activity as owner, the observer is called only while the activity is started
        // or resumed, and it is removed when the activity is destroyed.
        LiveData premiumState = IapManager.premiumState;
        DispatchingLambda2 loader = new DispatchingLambda2(this, 15);
        premiumState.observe(this, new ObserverWrapper(5, loader));
        // The promo container starts hidden; nothing in this method shows it again.
        BigFileDeleteBinding b22 = this.binding;
        if (b22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) b22.promoCards.first).setVisibility(View.GONE);
        BigFileDeleteBinding b23 = this.binding;
        if (b23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CompositeHolder promo = b23.promoCards;
        // The compress card (third) gets handler code 0 and the battery card (second) gets code 1.
        // Swapping the holder order would swap which action each button runs.
        ActionClickHandler compressAction = new ActionClickHandler(this, 0);
        ActionClickHandler batteryAction = new ActionClickHandler(this, 1);
        CompressCardBinding compressCard = (CompressCardBinding) promo.third;
        CompressCardBinding batteryCard = (CompressCardBinding) promo.second;
        compressCard.actionButton.setOnClickListener(new InvokingClickListener(0, compressAction));
        batteryCard.actionButton.setOnClickListener(new InvokingClickListener(1, batteryAction));
        BigFileDeleteBinding b24 = this.binding;
        if (b24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) b24.promoCards.first).addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        PluginDefinition callback = new PluginDefinition(this);
        adHelper.getMonitor();
        BigFileDeleteBinding b25 = this.binding;
        if (b25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = b25.root;
        TextView sizeText = (TextView) b25.deletingSize;
        // Gradient styling only applies when the size label supports it
        if (sizeText instanceof GradientTextView) {
            Context context = root.getContext();
            // gradient stays null when the size label is a plain TextView, and BigFileViews
            // receives that null.
            gradient = CleanupCards.getGradientStyle(context);
        }
        // Views are read from the binding in this fixed argument order; only the promo
        // LinearLayout is passed, not the two card bindings.
        BigFileViews b26 = new BigFileViews(root, (ImageView) b25.btnBack, (PagAnimationView) b25.statusPag, (PagAnimationView) b25.deletingTextPag, sizeText, (ImageView) b25.resultImage, (TextView) b25.resultMessage, (TextView) b25.btnRetry, (LinearLayout) b25.promoCards.first, gradient);
        // Created last, so the controller exists only when every check above passed.
        this.controller = new BigFileDeleteController(this, b26, callback);
    }

    @Override
    public final void onDestroy() {
        // Requires that onCreate got far enough to set binding; otherwise this read throws before
        // any controller cleanup runs.
        BigFileDeleteBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CompressCardBinding) b.promoCards.third).pagView.setVisibility(View.GONE);
        BigFileDeleteController controller = this.controller;
        if (controller != null) {
            BigFileViews b2 = controller.views;
            View primaryView = b2.primaryView;
            // The controller is torn down field by field. mainJob is cancelled but left set, while
            // secondaryJob, animator and pagListener are cancelled or detached and then set to
            // null.
            controller.generation++;
            Job job = controller.mainJob;
            if (job != null) {
                job.cancel(null);
            }
            Job job2 = controller.secondaryJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            controller.secondaryJob = null;
            ValueAnimator valueAnimator = controller.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            controller.animator = null;
            PagStateListener l = controller.pagListener;
            if (l != null) {
                // The listener can only be removed when primaryView is a PagAnimationView;
                // otherwise the reference is simply dropped.
                PAGView listenerView = primaryView instanceof PagAnimationView ? (PagAnimationView) primaryView : null;
                if (listenerView != null) {
                    listenerView.removeListener(l);
                }
            }
            controller.pagListener = null;
            // Each of the two views is stopped only if it is a PagAnimationView; other view types
            // are left alone.
            PAGView primaryPag = primaryView instanceof PagAnimationView ? (PagAnimationView) primaryView : null;
            if (primaryPag != null) {
                primaryPag.stop();
            }
            View d2 = b2.secondaryView;
            PAGView secondaryPag = d2 instanceof PagAnimationView ? (PagAnimationView) d2 : null;
            if (secondaryPag != null) {
                secondaryPag.stop();
            }
        }
        // Cleared before super.onDestroy so this activity no longer holds the controller.
        this.controller = null;
        super.onDestroy();
    }
}
