/*
 * Builds the compress progress screen: it inflates the layout, looks up the required child views
 * one by one, wraps them in a binding and hands a view bundle plus a plugin registry to a
 * presenter that drives the progress. If any lookup fails, the chain stops and the id of the first
 * missing view is reported, so no content view or presenter is created. With edge-to-edge on, the
 * title's top margin grows to clear the status bar. onDestroy cancels the presenter's animator and
 * drops both references before the base class tears down.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.live.wallpaper.theme.background.launcher.free.view.GradientTextView;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

import java.util.Objects;

import unnamed.CleanupCards;
import unnamed.ActivityBase;
import unnamed.AdHelper;
import unnamed.CleanupCompressProgressPresenter;
import unnamed.CleanupCompressViews;
import unnamed.CompressProgressBinding;
import unnamed.DiyStorage;
import unnamed.ErrorLogger;
import unnamed.PluginDefinition;
import unnamed.TextGradient;
import unnamed.ViewFinder;
import unnamed.Intrinsics;

public final class CleanupCompressProgressActivity extends ActivityBase {

    public static final int IDLE_STATE = 0;

    /**
     * Assigned only after every required view is found; if onCreate reported a missing view it
     * stays null, and the null checks below would throw an uninitialized-property exception.
     */
    public CompressProgressBinding binding;

    /**
     * Created at the end of onCreate and cleared in onDestroy; it stays null when a view was
     * missing, which onDestroy tolerates.
     */
    public CleanupCompressProgressPresenter progressPresenter;

    /**
     * Always true, so isEdgeToEdge returns true and the title-margin block in onCreate always
     * runs.
     */
    public final boolean insetsEnabled = true;

    @Override
    public final boolean isEdgeToEdge() {
        return insetsEnabled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper adHelper = AdHelper.FOUR_TYPE;
        // The monitor is fetched here and again before the presenter is built; both results are
        // discarded.
        adHelper.getMonitor();

        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView below.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_cleanup_compress_progress, null, false);
        // resourceId is set to each id just before its lookup, so when a lookup returns null it
        // still holds that id for the report at the end; for example, if compress_count is found
        // but compress_keep_open_hint is not, the report names compress_keep_open_hint.
        int resourceId = R.id.compress_count;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.compress_count, inflatedView);
        if (textView != null) {
            resourceId = R.id.compress_keep_open_hint;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.compress_keep_open_hint, inflatedView);
            if (textView2 != null) {
                resourceId = R.id.compress_saved_size;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.compress_saved_size, inflatedView);
                if (textView3 != null) {
                    resourceId = R.id.compress_text_pag;
                    PagAnimationView pagAnimationView = (PagAnimationView) ViewFinder.findChildViewById(R.id.compress_text_pag, inflatedView);
                    if (pagAnimationView != null) {
                        resourceId = R.id.content_scroll;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.content_scroll, inflatedView);
                        if (nestedScrollView != null) {
                            resourceId = R.id.status_pag;
                            PagAnimationView pagAnimationView2 = (PagAnimationView) ViewFinder.findChildViewById(R.id.status_pag, inflatedView);
                            if (pagAnimationView2 != null) {
                                resourceId = R.id.title;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.title, inflatedView);
                                if (textView4 != null) {
                                    // Every required view was found; the cast assumes the layout's
                                    // root element is a ConstraintLayout.
                                    ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                    this.binding = new CompressProgressBinding(
                                            rootLayout,
                                            textView,
                                            textView2,
                                            textView3,
                                            pagAnimationView,
                                            pagAnimationView2,
                                            textView4
                                    );
                                    setContentView(rootLayout);
                                    if (this.insetsEnabled) {
                                        // Push the title below the status bar, at least 24dp
                                        int defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());

                                        // The 24 above scales with screen density.
                                        // getIdentifier returns 0 when the dimen is absent, which
                                        // leaves topInset at 0 and the 24dp floor in effect.
                                        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                                        int topInset = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
                                        // Example: at density 3.0 the floor is 72px, so a 63px
                                        // status bar gives 72 and an 84px one gives 84.
                                        int finalTopMargin = Math.max(defaultPadding, topInset);

                                        CompressProgressBinding activityBinding = this.binding;
                                        // binding was assigned a few lines above on the same
                                        // thread, so this check cannot fail here.
                                        if (activityBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        ViewGroup.LayoutParams layoutParams = ((TextView) activityBinding.title).getLayoutParams();
                                        // getClass on a null reference throws
                                        // NullPointerException, so this acts as a null check
                                        // before the cast.
                                        layoutParams.getClass();
                                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

                                        // The inset is added to the margin from the layout instead
                                        // of replacing it; params come from a fresh inflation each
                                        // onCreate, so it does not accumulate.
                                        marginLayoutParams.topMargin += finalTopMargin;

                                        CompressProgressBinding targetTitleBinding = this.binding;
                                        if (targetTitleBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        ((TextView) targetTitleBinding.title).setLayoutParams(marginLayoutParams);
                                    }

                                    PluginDefinition componentRegistry = new PluginDefinition(this);
                                    adHelper.getMonitor();

                                    CompressProgressBinding activityBinding2 = this.binding;
                                    if (activityBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Stays null unless the saved-size view is a GradientTextView,
                                    // and the views bundle accepts null.
                                    TextGradient textGradient = null;

                                    ConstraintLayout constraintLayout = activityBinding2.root;
                                    TextView progressTitle = (TextView) activityBinding2.savedSize;

                                    // The gradient style is read from the root's context only for
                                    // a gradient-capable saved-size view.
                                    if (progressTitle instanceof GradientTextView) {
                                        Context context = constraintLayout.getContext();
                                        context.getClass();
                                        textGradient = CleanupCards.getGradientStyle(context);
                                    }

                                    // The bundle takes the views in a different order from the
                                    // binding: saved size, keep-open hint, count, then the status
                                    // animation before the text animation.
                                    CleanupCompressViews progressViews = new CleanupCompressViews(
                                            Objects.requireNonNull(constraintLayout),
                                            progressTitle,
                                            (TextView) activityBinding2.keepOpenHint,
                                            (TextView) activityBinding2.compressCount,
                                            (PagAnimationView) activityBinding2.statusPag,
                                            (PagAnimationView) activityBinding2.textPag,
                                            textGradient
                                    );

                                    this.progressPresenter = new CleanupCompressProgressPresenter(this, progressViews, componentRegistry);
                                    // Returning here skips the missing-view report below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; resourceId then names the first missing view.
        String resourceName = inflatedView.getResources().getResourceName(resourceId);
        ErrorLogger.report("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Copied to a local so the field can be nulled while the animator is still reachable.
        CleanupCompressProgressPresenter progressPresenter = this.progressPresenter;
        if (progressPresenter != null) {
            ValueAnimator valueAnimator = progressPresenter.animator;
            if (valueAnimator != null) {
                // Cancelling stops the animator before the presenter is released.
                valueAnimator.cancel();
            }
            progressPresenter.animator = null;
        }
        // Cleared before super.onDestroy so nothing holds the presenter once the activity is gone.
        this.progressPresenter = null;
        super.onDestroy();
    }
}
