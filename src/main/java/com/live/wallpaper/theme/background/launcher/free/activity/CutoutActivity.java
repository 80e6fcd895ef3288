/*
 * Hosts a screen that loads an image from the launching intent's data Uri and moves the user
 * through pick, edit and result panels, with a canvas whose brush size and erase mode are set from
 * the edit panel. onCreate inflates the layout, checks every required view, stores them in the
 * binding, obtains the CutoutProcessor view model, wires click, touch, layout and slider
 * listeners, and observes the processor's LiveData fields. The processor holds the current step,
 * tool, result, busy, error, progress, saved and image state plus the load and cutout jobs; the
 * activity reads them and calls setStep or loadImage. The other methods read binding or viewModel,
 * so they must run only after onCreate has assigned them.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;
import com.live.wallpaper.theme.background.launcher.free.view.GradientTextView;
import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView;
import com.themekit.widgets.themes.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;

import unnamed.ActivityBase;
import unnamed.BackPressCallback;
import unnamed.BindingErrors;
import unnamed.ControlGuideFullViews;
import unnamed.CutoutPickPanelViews;
import unnamed.CutoutActivityWhenMappings;
import unnamed.CutoutEditPanelViews;
import unnamed.CutoutProcessor;
import unnamed.CutoutStateListener;
import unnamed.CutoutStep;
import unnamed.CutoutTool;
import unnamed.CutoutToolClickListener;
import unnamed.DispatchHolder;
import unnamed.FeedbackUploadViews;
import unnamed.Intrinsics;
import unnamed.LayoutChangeListener;
import unnamed.TouchListener;
import unnamed.ViewFinder;
import unnamed.CoroutineErrors;

/**
 * Extends ActivityBase and overrides its isEdgeToEdge hook; onCreate consults that same hook to
 * decide whether to push the close button below the status bar.
 */
public final class CutoutActivity extends ActivityBase {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * The class is final and this field is final and true, so isEdgeToEdge always returns true and
     * the close-button margin adjustment in onCreate always runs.
     */
    public final boolean edgeToEdge = true;
    /**
     * Holds every view found in onCreate, grouped into per-panel holders. It stays null until
     * onCreate has found every required view, and each reader in this class checks for that null
     * before use.
     */
    public ControlGuideFullViews binding;
    /**
     * Assigned once in onCreate from a ViewModelProvider over this activity's ViewModelStore, so a
     * new activity instance created after a configuration change gets the same processor back
     * while it rebinds fresh views.
     */
    public CutoutProcessor viewModel;
    public CutoutStep step;

    @Override
    public final boolean isEdgeToEdge() {
        return this.edgeToEdge;
    }

    // Converts the stroke slider value to a brush size in pixels.
    public final void applyBrushSize(float f) {
        // A value of 0 gives 3 dp and each whole unit adds 37 dp; multiplying by density turns dp
        // into pixels. For example 0.5 at density 2.75 gives (0.5 × 37 + 3) × 2.75 = 21.5 × 2.75 =
        // 59.125 px. Nothing here clamps the input, so the resulting range depends entirely on the
        // values passed in.
        float brushSize = ((f * 37.0f) + 3.0f) * getResources().getDisplayMetrics().density;
        ControlGuideFullViews controlGuideFullViews = this.binding;
        // Reading binding before onCreate has set it lands in this guard; the throw null after the
        // helper call ends the branch with a NullPointerException if the helper ever returns, so
        // the cast below never works on a null binding.
        if (controlGuideFullViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CutoutCanvasView) controlGuideFullViews.canvas).setBrushSize(brushSize);
    }

    // Cancels a running cutout job; otherwise steps back to the previous panel or closes.
    public final void handleBack() {
        // Back handling that runs before onCreate has fetched the processor fails through the same
        // uninitialized-property guard used for binding.
        CutoutProcessor cutoutProcessor = this.viewModel;
        if (cutoutProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Job cutoutJob = cutoutProcessor.cutoutJob;
        // An existing job that is still active takes priority: back only cancels it and leaves the
        // step unchanged. A null job, or one that has completed or been cancelled, falls through
        // to step navigation.
        if (cutoutJob == null || !cutoutJob.isActive()) {
            // viewModel is read and guarded again rather than reusing the local above; nothing in
            // this method reassigns the field between the reads, so both see the same processor.
            CutoutProcessor stepProcessor = this.viewModel;
            if (stepProcessor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Takes the current step straight from the LiveData value, which is null until a step
            // has been set.
            CutoutStep currentStep = stepProcessor.stepState.getValue();
            int mapped;
            if (currentStep == null) {
                // A missing step becomes -1, which matches neither 2 nor 3 and therefore closes
                // the activity.
                mapped = -1;
            } else {
                // The ordinal is looked up in the CutoutActivityWhenMappings table, so which
                // branch runs depends on that table's entries, not directly on the ordinal value.
                mapped = CutoutActivityWhenMappings.$EnumSwitchMapping$0[currentStep.ordinal()];
            }
            // Only the mapped values 2 and 3 keep the user on this screen; every other value,
            // including -1 for a null step, falls through to finish.
            if (mapped != 2) {
                if (mapped != 3) {
                    // finish needs no job cancellation here because this branch is reached only
                    // when no cutout job is active.
                    finish();
                    return;
                }
                CutoutProcessor resultProcessor = this.viewModel;
                if (resultProcessor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Mapped value 3 asks the processor to switch to RESULT and returns, leaving the
                // activity open.
                resultProcessor.setStep(CutoutStep.RESULT);
                return;
            }
            CutoutProcessor pickProcessor = this.viewModel;
            if (pickProcessor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Mapped value 2 switches the processor back to PICK the same way and also leaves the
            // activity open.
            pickProcessor.setStep(CutoutStep.PICK);
            return;
        }
        // cancel(null) passes no cause, so the job gets a default cancellation. This press does
        // nothing else; step navigation or closing needs another back press once the job is no
        // longer active.
        cutoutJob.cancel(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base setup runs first, even on the early-finish path just below.
        super.onCreate(bundle);
        Uri data = getIntent().getData();
        // Without a data Uri there is no image to load, so the activity finishes before inflating
        // anything; binding and viewModel stay unset on this path.
        if (data == null) {
            finish();
            return;
        }
        // Inflates with a null parent and attachToRoot false, so the root is detached here and
        // only becomes the content view later through setContentView, once every required view has
        // been found.
        View root = getLayoutInflater().inflate(R.layout.activity_cutout, null, false);
        // missingId always holds the ID of the root-level view currently being looked up. When a
        // lookup returns null the nesting unwinds to an error call that turns this ID into a
        // resource name; for example, if the close view is absent, missingId is R.id.close at that
        // point.
        int missingId = R.id.canvas;
        // The lookups form one nested chain: each view is searched only after the previous one was
        // found, so the first null stops the chain and no later view is looked up.
        CutoutCanvasView cutoutCanvasView = (CutoutCanvasView) ViewFinder.find(R.id.canvas, root);
        if (cutoutCanvasView != null) {
            missingId = R.id.close;
            ImageView closeView = (ImageView) ViewFinder.find(R.id.close, root);
            if (closeView != null) {
                missingId = R.id.cutout_image;
                FrameLayout cutoutImage = (FrameLayout) ViewFinder.find(R.id.cutout_image, root);
                if (cutoutImage != null) {
                    missingId = R.id.cutout_panel_edit;
                    // The edit panel is found in the root; its own children are then searched
                    // inside the panel view rather than in the root.
                    View editPanel = ViewFinder.find(R.id.cutout_panel_edit, root);
                    if (editPanel != null) {
                        // IDs such as btn_confirm, card_layout, img_preview and text_cutout occur
                        // in more than one panel, so each panel's children are searched within
                        // that panel and failures are tracked in a separate variable per panel.
                        int editMissingId = R.id.btn_confirm;
                        TextView editConfirm = (TextView) ViewFinder.find(R.id.btn_confirm, editPanel);
                        if (editConfirm != null) {
                            editMissingId = R.id.btn_reselect;
                            TextView editReselect = (TextView) ViewFinder.find(R.id.btn_reselect, editPanel);
                            if (editReselect != null) {
                                editMissingId = R.id.card_layout;
                                View editCard = ViewFinder.find(R.id.card_layout, editPanel);
                                if (editCard != null) {
                                    editMissingId = R.id.img_brush;
                                    ImageView imgBrush = (ImageView) ViewFinder.find(R.id.img_brush, editPanel);
                                    if (imgBrush != null) {
                                        editMissingId = R.id.img_eraser;
                                        ImageView imgEraser = (ImageView) ViewFinder.find(R.id.img_eraser, editPanel);
                                        if (imgEraser != null) {
                                            editMissingId = R.id.img_preview;
                                            ImageView editPreview = (ImageView) ViewFinder.find(R.id.img_preview, editPanel);
                                            if (editPreview != null) {
                                                editMissingId = R.id.img_redo;
                                                ImageView imgRedo = (ImageView) ViewFinder.find(R.id.img_redo, editPanel);
                                                if (imgRedo != null) {
                                                    editMissingId = R.id.img_undo;
                                                    ImageView imgUndo = (ImageView) ViewFinder.find(R.id.img_undo, editPanel);
                                                    if (imgUndo != null) {
                                                        editMissingId = R.id.stroke_size;
                                                        ImageTrackSeekBarView strokeSize = (ImageTrackSeekBarView) ViewFinder.find(R.id.stroke_size, editPanel);
                                                        if (strokeSize != null) {
                                                            editMissingId = R.id.text_brush;
                                                            TextView textBrush = (TextView) ViewFinder.find(R.id.text_brush, editPanel);
                                                            if (textBrush != null) {
                                                                editMissingId = R.id.text_brush_selected;
                                                                GradientTextView textBrushSelected = (GradientTextView) ViewFinder.find(R.id.text_brush_selected, editPanel);
                                                                if (textBrushSelected != null) {
                                                                    editMissingId = R.id.text_eraser;
                                                                    TextView textEraser = (TextView) ViewFinder.find(R.id.text_eraser, editPanel);
                                                                    if (textEraser != null) {
                                                                        editMissingId = R.id.text_eraser_selected;
                                                                        GradientTextView textEraserSelected = (GradientTextView) ViewFinder.find(R.id.text_eraser_selected, editPanel);
                                                                        if (textEraserSelected != null) {
                                                                            editMissingId = R.id.text_size;
                                                                            // text_size must be present for binding to succeed,
                                                                            // yet the found view is only tested for null and is
                                                                            // not passed into CutoutEditPanelViews.
                                                                            if (((TextView) ViewFinder.find(R.id.text_size, editPanel)) != null) {
                                                                                // Bundles the edit panel's views with the panel
                                                                                // itself cast to ConstraintLayout as the holder's
                                                                                // root; that cast throws ClassCastException if the
                                                                                // panel is a different view type.
                                                                                CutoutEditPanelViews editViews = new CutoutEditPanelViews((ConstraintLayout) editPanel, editConfirm, editReselect, editCard, imgBrush, imgEraser, editPreview, imgRedo, imgUndo, strokeSize, textBrush, textBrushSelected, textEraser, textEraserSelected);
                                                                                // missingId resumes tracking root-level lookups now
                                                                                // that the edit panel is complete.
                                                                                missingId = R.id.cutout_panel_pick;
                                                                                View pickPanel = ViewFinder.find(R.id.cutout_panel_pick, root);
                                                                                if (pickPanel != null) {
                                                                                    // pickMissingId tracks lookups inside the pick
                                                                                    // panel, starting with its own btn_confirm, which is
                                                                                    // a different view from the edit panel's
                                                                                    // btn_confirm.
                                                                                    int pickMissingId = R.id.btn_confirm;
                                                                                    TextView pickConfirm = (TextView) ViewFinder.find(R.id.btn_confirm, pickPanel);
                                                                                    if (pickConfirm != null) {
                                                                                        pickMissingId = R.id.card_layout;
                                                                                        View pickCard = ViewFinder.find(R.id.card_layout, pickPanel);
                                                                                        if (pickCard != null) {
                                                                                            pickMissingId = R.id.img_cutout;
                                                                                            ImageView imgCutout = (ImageView) ViewFinder.find(R.id.img_cutout, pickPanel);
                                                                                            if (imgCutout != null) {
                                                                                                pickMissingId = R.id.text_cutout;
                                                                                                TextView pickText = (TextView) ViewFinder.find(R.id.text_cutout, pickPanel);
                                                                                                if (pickText != null) {
                                                                                                    // The pick panel holder takes the panel as a
                                                                                                    // ConstraintLayout root plus its confirm button,
                                                                                                    // card, image and text.
                                                                                                    CutoutPickPanelViews pickViews = new CutoutPickPanelViews((ConstraintLayout) pickPanel, pickConfirm, pickCard, imgCutout, pickText);
                                                                                                    missingId = R.id.cutout_panel_result;
                                                                                                    View resultPanel = ViewFinder.find(R.id.cutout_panel_result, root);
                                                                                                    if (resultPanel != null) {
                                                                                                        // resultMissingId tracks lookups inside the result
                                                                                                        // panel, which again has its own btn_confirm,
                                                                                                        // card_layout, img_preview and text_cutout.
                                                                                                        int resultMissingId = R.id.btn_confirm;
                                                                                                        TextView resultConfirm = (TextView) ViewFinder.find(R.id.btn_confirm, resultPanel);
                                                                                                        if (resultConfirm != null) {
                                                                                                            resultMissingId = R.id.card_layout;
                                                                                                            View resultCard = ViewFinder.find(R.id.card_layout, resultPanel);
                                                                                                            if (resultCard != null) {
                                                                                                                resultMissingId = R.id.img_edit;
                                                                                                                ImageView imgEdit = (ImageView) ViewFinder.find(R.id.img_edit, resultPanel);
                                                                                                                if (imgEdit != null) {
                                                                                                                    resultMissingId = R.id.img_preview;
                                                                                                                    ImageView resultPreview = (ImageView) ViewFinder.find(R.id.img_preview, resultPanel);
                                                                                                                    if (resultPreview != null) {
                                                                                                                        resultMissingId = R.id.text_cutout;
                                                                                                                        TextView resultText = (TextView) ViewFinder.find(R.id.text_cutout, resultPanel);
                                                                                                                        if (resultText != null) {
                                                                                                                            // The result panel's views go into a
                                                                                                                            // FeedbackUploadViews holder, with the panel cast to
                                                                                                                            // ConstraintLayout as its root.
                                                                                                                            FeedbackUploadViews resultViews = new FeedbackUploadViews((ConstraintLayout) resultPanel, resultConfirm, resultCard, imgEdit, resultPreview, resultText);
                                                                                                                            missingId = R.id.loading;
                                                                                                                            // The loading frame is the last required root-level
                                                                                                                            // view; once it is found every lookup has succeeded.
                                                                                                                            FrameLayout loading = (FrameLayout) ViewFinder.find(R.id.loading, root);
                                                                                                                            if (loading != null) {
                                                                                                                                // Only after every required view is found is the
                                                                                                                                // root cast and the binding built; on any failure
                                                                                                                                // the method returns without calling setContentView,
                                                                                                                                // so nothing from this layout is shown.
                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                                                ControlGuideFullViews views = new ControlGuideFullViews();
                                                                                                                                views.root = constraintLayout;
                                                                                                                                views.canvas = cutoutCanvasView;
                                                                                                                                views.close = closeView;
                                                                                                                                views.cutoutImage = cutoutImage;
                                                                                                                                views.editPanel = editViews;
                                                                                                                                views.pickPanel = pickViews;
                                                                                                                                views.resultPanel = resultViews;
                                                                                                                                views.loading = loading;
                                                                                                                                // binding is stored before setContentView and before
                                                                                                                                // any listener or observer is registered, so
                                                                                                                                // callbacks that read binding find it already set.
                                                                                                                                this.binding = views;
                                                                                                                                setContentView(constraintLayout);
                                                                                                                                if (isEdgeToEdge()) {
                                                                                                                                    ControlGuideFullViews edgeBinding = this.binding;
                                                                                                                                    if (edgeBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Push the close button below the status bar, by at least 24dp.
                                                                                                                                    ImageView closeButton = (ImageView) edgeBinding.close;
                                                                                                                                    // Reads the close button's current params so its
                                                                                                                                    // margin can be changed in place.
                                                                                                                                    ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
                                                                                                                                    // The cast requires params that carry margins;
                                                                                                                                    // params of any other kind would throw
                                                                                                                                    // ClassCastException here.
                                                                                                                                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                                                                                                                    // The margin from the layout is kept and the inset
                                                                                                                                    // is added on top of it. Each onCreate inflates a
                                                                                                                                    // fresh layout, so the addition does not build up
                                                                                                                                    // across activity recreations.
                                                                                                                                    int topMargin = marginLayoutParams.topMargin;
                                                                                                                                    // This is 24 dp in pixels. At density 2.75 that is
                                                                                                                                    // 66 px.
                                                                                                                                    int minInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());
                                                                                                                                    // Looks up the platform's status_bar_height
                                                                                                                                    // dimension by name; getIdentifier returns 0 when no
                                                                                                                                    // such resource exists.
                                                                                                                                    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                                                                                                                                    // A missing resource yields a height of 0, which
                                                                                                                                    // makes the 24 dp floor the value used below.
                                                                                                                                    int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
                                                                                                                                    // Adds the larger of the floor and the status bar
                                                                                                                                    // height. At density 2.75 with a 16 px layout
                                                                                                                                    // margin: a 63 px status bar loses to the 66 px
                                                                                                                                    // floor, giving 16 + 66 = 82 px; an 80 px status bar
                                                                                                                                    // wins, giving 16 + 80 = 96 px.
                                                                                                                                    marginLayoutParams.topMargin = topMargin + (minInset < dimensionPixelSize ? dimensionPixelSize : minInset);
                                                                                                                                    // Setting the params again requests a new layout,
                                                                                                                                    // which makes the changed margin take effect.
                                                                                                                                    closeButton.setLayoutParams(marginLayoutParams);
                                                                                                                                }
                                                                                                                                // The store belongs to this activity and outlives a
                                                                                                                                // configuration change, so a processor created on
                                                                                                                                // first launch is found here again after, for
                                                                                                                                // example, a rotation.
                                                                                                                                ViewModelStore viewModelStore = getViewModelStore();
                                                                                                                                // The default factory builds the processor only when
                                                                                                                                // the store has no instance under the key used
                                                                                                                                // below.
                                                                                                                                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                                                                                
                                                                                                                                ViewModelProvider mediaHolder = new ViewModelProvider(viewModelStore, factory);
                                                                                                                                // The Kotlin class's qualified name forms the store
                                                                                                                                // key; it is null for local and anonymous classes,
                                                                                                                                // which sends control to the error report further
                                                                                                                                // down.
                                                                                                                                KClass kClass = Reflection.getOrCreateKotlinClass(CutoutProcessor.class);
                                                                                                                                String qualifiedName = kClass.getQualifiedName();
                                                                                                                                if (qualifiedName != null) {
                                                                                                                                    // The key prefix matches the one
                                                                                                                                    // ViewModelProvider.get(Class) uses, so any other
                                                                                                                                    // default-key lookup of CutoutProcessor in this
                                                                                                                                    // store returns this same instance.
                                                                                                                                    CutoutProcessor cutoutProcessor = mediaHolder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, CutoutProcessor.class);
                                                                                                                                    // The processor is stored before any listener,
                                                                                                                                    // observer or back callback is registered, so each
                                                                                                                                    // of them finds viewModel already set.
                                                                                                                                    this.viewModel = cutoutProcessor;
                                                                                                                                    ControlGuideFullViews closeBinding = this.binding;
                                                                                                                                    if (closeBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((ImageView) closeBinding.close).setOnClickListener(new CutoutToolClickListener(this, 5));
                                                                                                                                    ControlGuideFullViews pickImageBinding = this.binding;
                                                                                                                                    if (pickImageBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutPickPanelViews) pickImageBinding.pickPanel).imgCutout.setOnClickListener(new CutoutToolClickListener(this, 6));
                                                                                                                                    ControlGuideFullViews pickTextBinding = this.binding;
                                                                                                                                    if (pickTextBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutPickPanelViews) pickTextBinding.pickPanel).textCutout.setOnClickListener(new CutoutToolClickListener(this, 7));
                                                                                                                                    ControlGuideFullViews pickConfirmBinding = this.binding;
                                                                                                                                    if (pickConfirmBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutPickPanelViews) pickConfirmBinding.pickPanel).btnConfirm.setOnClickListener(new CutoutToolClickListener(this, 8));
                                                                                                                                    ControlGuideFullViews resultEditBinding = this.binding;
                                                                                                                                    if (resultEditBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((ImageView) ((FeedbackUploadViews) resultEditBinding.resultPanel).imgEdit).setOnClickListener(new CutoutToolClickListener(this, 9));
                                                                                                                                    ControlGuideFullViews resultTextBinding = this.binding;
                                                                                                                                    if (resultTextBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((TextView) ((FeedbackUploadViews) resultTextBinding.resultPanel).textCutout).setOnClickListener(new CutoutToolClickListener(this, 10));
                                                                                                                                    ControlGuideFullViews resultConfirmBinding = this.binding;
                                                                                                                                    if (resultConfirmBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((TextView) ((FeedbackUploadViews) resultConfirmBinding.resultPanel).btnConfirm).setOnClickListener(new CutoutToolClickListener(this, 11));
                                                                                                                                    ControlGuideFullViews editConfirmBinding = this.binding;
                                                                                                                                    if (editConfirmBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutEditPanelViews) editConfirmBinding.editPanel).btnConfirm.setOnClickListener(new CutoutToolClickListener(this, 13));
                                                                                                                                    ((CutoutEditPanelViews) editConfirmBinding.editPanel).btnReselect.setOnClickListener(new CutoutToolClickListener(this, 12));
                                                                                                                                    ControlGuideFullViews editEraserBinding = this.binding;
                                                                                                                                    if (editEraserBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutEditPanelViews) editEraserBinding.editPanel).imgEraser.setOnClickListener(new CutoutToolClickListener(this, 1));
                                                                                                                                    ControlGuideFullViews resultPreviewBinding = this.binding;
                                                                                                                                    if (resultPreviewBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((ImageView) ((FeedbackUploadViews) resultPreviewBinding.resultPanel).imgPreview).setOnTouchListener(new TouchListener(this, 1));
                                                                                                                                    ControlGuideFullViews editPreviewBinding = this.binding;
                                                                                                                                    if (editPreviewBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutEditPanelViews) editPreviewBinding.editPanel).imgPreview.setOnTouchListener(new TouchListener(this, 1));
                                                                                                                                    ControlGuideFullViews editToolsBinding = this.binding;
                                                                                                                                    if (editToolsBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // The edit panel holder is kept in a local so the
                                                                                                                                    // remaining edit-panel listeners, including the
                                                                                                                                    // slider listener after the canvas hookup, use it
                                                                                                                                    // without guarding binding again.
                                                                                                                                    CutoutEditPanelViews cutoutEditPanelViews = (CutoutEditPanelViews) editToolsBinding.editPanel;
                                                                                                                                    // Brush-side controls receive 14, 15, 16 and 0,
                                                                                                                                    // eraser-side ones 1 and 2, and redo and undo 4 and
                                                                                                                                    // 3.
                                                                                                                                    cutoutEditPanelViews.cardLayout.setOnClickListener(new CutoutToolClickListener(this, 14));
                                                                                                                                    cutoutEditPanelViews.textBrush.setOnClickListener(new CutoutToolClickListener(this, 15));
                                                                                                                                    cutoutEditPanelViews.textBrushSelected.setOnClickListener(new CutoutToolClickListener(this, 16));
                                                                                                                                    cutoutEditPanelViews.imgBrush.setOnClickListener(new CutoutToolClickListener(this, 0));
                                                                                                                                    cutoutEditPanelViews.textEraser.setOnClickListener(new CutoutToolClickListener(this, 1));
                                                                                                                                    cutoutEditPanelViews.textEraserSelected.setOnClickListener(new CutoutToolClickListener(this, 2));
                                                                                                                                    cutoutEditPanelViews.imgRedo.setOnClickListener(new CutoutToolClickListener(this, 4));
                                                                                                                                    cutoutEditPanelViews.imgUndo.setOnClickListener(new CutoutToolClickListener(this, 3));
                                                                                                                                    ControlGuideFullViews canvasBinding = this.binding;
                                                                                                                                    if (canvasBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutCanvasView) canvasBinding.canvas).setOnStrokeCommitted(new CutoutStateListener(this, 0));
                                                                                                                                    // Slider progress changes go to a DispatchHolder
                                                                                                                                    // built with integer 23.
                                                                                                                                    cutoutEditPanelViews.strokeSize.setOnProgressChangeListener(new DispatchHolder(this, 23));
                                                                                                                                    ControlGuideFullViews editRootBinding = this.binding;
                                                                                                                                    if (editRootBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((CutoutEditPanelViews) editRootBinding.editPanel).root.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
                                                                                                                                    CutoutProcessor stepProcessor = this.viewModel;
                                                                                                                                    if (stepProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData stepData = stepProcessor.stepState;
                                                                                                                                    CutoutStateListener stepListener = new CutoutStateListener(this, 1);
                                                                                                                                    // Observing with this activity as lifecycle owner
                                                                                                                                    // means the listener gets values only while the
                                                                                                                                    // activity is at least started and is removed when
                                                                                                                                    // it is destroyed. When it becomes active it also
                                                                                                                                    // receives the current value, so a step kept by the
                                                                                                                                    // processor is shown again after recreation.
                                                                                                                                    stepData.observe(this, stepListener);
                                                                                                                                    CutoutProcessor toolProcessor = this.viewModel;
                                                                                                                                    if (toolProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData toolData = toolProcessor.toolState;
                                                                                                                                    CutoutStateListener toolListener = new CutoutStateListener(this, 2);
                                                                                                                                    // Tool changes are observed the same way, with
                                                                                                                                    // listener integer 2.
                                                                                                                                    toolData.observe(this, toolListener);
                                                                                                                                    CutoutProcessor resultProcessor = this.viewModel;
                                                                                                                                    if (resultProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData resultData = resultProcessor.resultState;
                                                                                                                                    CutoutStateListener resultListener = new CutoutStateListener(this, 3);
                                                                                                                                    // Result values are observed with listener integer
                                                                                                                                    // 3.
                                                                                                                                    resultData.observe(this, resultListener);
                                                                                                                                    CutoutProcessor busyProcessor = this.viewModel;
                                                                                                                                    if (busyProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData busyData = busyProcessor.busyState;
                                                                                                                                    CutoutStateListener busyListener = new CutoutStateListener(this, 4);
                                                                                                                                    // The busy flag is observed with listener integer 4.
                                                                                                                                    busyData.observe(this, busyListener);
                                                                                                                                    CutoutProcessor errorProcessor = this.viewModel;
                                                                                                                                    if (errorProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData errorData = errorProcessor.errorState;
                                                                                                                                    CutoutStateListener errorListener = new CutoutStateListener(this, 5);
                                                                                                                                    // Errors are observed with listener integer 5.
                                                                                                                                    errorData.observe(this, errorListener);
                                                                                                                                    CutoutProcessor progressProcessor = this.viewModel;
                                                                                                                                    if (progressProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    LiveData progressData = progressProcessor.progressState;
                                                                                                                                    CutoutStateListener progressListener = new CutoutStateListener(this, 6);
                                                                                                                                    // Progress is observed with listener integer 6.
                                                                                                                                    progressData.observe(this, progressListener);
                                                                                                                                    // The saved cutout goes back to the caller.
                                                                                                                                    progressProcessor.savedState.observe(this, new CutoutStateListener(this, 7));
                                                                                                                                    CutoutProcessor imageProcessor = this.viewModel;
                                                                                                                                    if (imageProcessor == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Load the picked image only once, unless a load is already running.
                                                                                                                                    if (imageProcessor.imageState.getValue() == null) {
                                                                                                                                        // After a rotation the retained processor already
                                                                                                                                        // has an image, so no second load starts; if the
                                                                                                                                        // first load is still running, its job is left alone
                                                                                                                                        // instead of starting a duplicate.
                                                                                                                                        Job loadJob = imageProcessor.loadJob;
                                                                                                                                        if (loadJob == null || !loadJob.isActive()) {
                                                                                                                                            // The new job is stored on the processor, which is
                                                                                                                                            // what lets the check above see it on the next
                                                                                                                                            // onCreate.
                                                                                                                                            imageProcessor.loadJob = imageProcessor.loadImage(data);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // The back callback is tied to this activity's
                                                                                                                                    // lifecycle, so the dispatcher drops it when the
                                                                                                                                    // activity is destroyed. It is registered last,
                                                                                                                                    // after binding and viewModel both exist.
                                                                                                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                // Reached only when the qualified name is null; the
                                                                                                                                // views are already on screen but viewModel is never
                                                                                                                                // assigned and no listener or observer is
                                                                                                                                // registered.
                                                                                                                                CoroutineErrors.reportLocal("Local and anonymous classes can not be ViewModels");
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            // The loading frame is the only lookup left at this
                                                                                                                            // point, so missingId here is R.id.loading;
                                                                                                                            // getResourceName renders it in package:type/entry
                                                                                                                            // form for the message.
                                                                                                                            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached when a child of the result panel is
                                                                                                        // missing; the name comes from resultMissingId,
                                                                                                        // resolved through the result panel's resources.
                                                                                                        BindingErrors.missingView("Missing required view with ID: ".concat(resultPanel.getResources().getResourceName(resultMissingId)));
                                                                                                        return;
                                                                                                    }
                                                                                                    // Here missingId is R.id.cutout_panel_result,
                                                                                                    // because the result panel itself was not found.
                                                                                                    BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when a child of the pick panel is missing;
                                                                                    // pickMissingId names the first child that was not
                                                                                    // found.
                                                                                    BindingErrors.missingView("Missing required view with ID: ".concat(pickPanel.getResources().getResourceName(pickMissingId)));
                                                                                    return;
                                                                                }
                                                                                // Here missingId is R.id.cutout_panel_pick, because
                                                                                // the pick panel itself was not found.
                                                                                BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a child of the edit panel is missing, up to and including
                        // text_size; editMissingId names the first child that was not found.
                        BindingErrors.missingView("Missing required view with ID: ".concat(editPanel.getResources().getResourceName(editMissingId)));
                        return;
                    }
                }
            }
        }
        // Covers the first four root-level lookups, canvas, close, cutout_image and
        // cutout_panel_edit; missingId names whichever of them returned null first.
        BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Picks a panel root by enum ordinal: 0 selects the pick panel, 1 the result panel and 2 the
     * edit panel. A null step throws NullPointerException on ordinal() before any branch is
     * chosen.
     */
    public final ConstraintLayout getPanelForStep(CutoutStep cutoutStep) {
        int ordinal = cutoutStep.ordinal();
        if (ordinal == 0) {
            ControlGuideFullViews controlGuideFullViews = this.binding;
            if (controlGuideFullViews != null) {
                return ((CutoutPickPanelViews) controlGuideFullViews.pickPanel).root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (ordinal == 1) {
            ControlGuideFullViews resultBinding = this.binding;
            if (resultBinding != null) {
                // The result holder's root is cast to ConstraintLayout, matching the cast applied
                // to the result panel when the holder was built in onCreate.
                return (ConstraintLayout) ((FeedbackUploadViews) resultBinding.resultPanel).root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (ordinal != 2) {
            // Any ordinal above 2 goes to the unreachable report; if that call returns, the method
            // returns null, so only the first three ordinals yield a panel.
            CoroutineErrors.unreachable();
            return null;
        } else {
            ControlGuideFullViews editBinding = this.binding;
            if (editBinding != null) {
                return ((CutoutEditPanelViews) editBinding.editPanel).root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Makes the edit panel's controls and the canvas mode agree with a single tool value,
     * computing one flag and applying it to every view.
     */
    public final void updateToolSelection(CutoutTool cutoutTool) {
        ControlGuideFullViews controlGuideFullViews = this.binding;
        if (controlGuideFullViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CutoutEditPanelViews cutoutEditPanelViews = (CutoutEditPanelViews) controlGuideFullViews.editPanel;
        // Only BRUSH counts as brushing; every other tool, and a null argument, takes the eraser
        // branch.
        boolean z = cutoutTool == CutoutTool.BRUSH;
        // The card and the brush icon share the same selected state: both are selected while
        // brushing.
        cutoutEditPanelViews.cardLayout.setSelected(z);
        cutoutEditPanelViews.imgBrush.setSelected(z);
        // Trace for BRUSH: textBrush INVISIBLE, textBrushSelected VISIBLE, textEraser VISIBLE,
        // textEraserSelected INVISIBLE, then setErasing(false) below. For any other tool every one
        // of these settings flips, and the card and brush icon lose their selected state.
        cutoutEditPanelViews.textBrush.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        cutoutEditPanelViews.textBrushSelected.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        cutoutEditPanelViews.textEraser.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        cutoutEditPanelViews.textEraserSelected.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        // The canvas gets the same flag, inverted, so it erases exactly when the eraser label is
        // the highlighted one. Hidden labels keep their space, so swapping the plain and
        // highlighted label of each pair does not shift the layout.
        ControlGuideFullViews canvasBinding = this.binding;
        // binding is read and guarded again rather than reusing the holder above; nothing in this
        // method reassigns the field, so both reads see the same binding.
        if (canvasBinding != null) {
            ((CutoutCanvasView) canvasBinding.canvas).setErasing(!z);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
