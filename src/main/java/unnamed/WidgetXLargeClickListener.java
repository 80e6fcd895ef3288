/*
 * One click-listener class for WidgetXLargeActivity, where the action code picks what a click
 * does. The actions are: go back, open the free wallpaper list through the activity's launcher,
 * open the coins screen, reset doll and background choices, show a full-window snapshot preview of
 * the shelf, apply or unlock the widget, or pick a gallery image sized to the preview. Any other
 * code hides the preview. The listener reads and writes the activity's fields directly, so binding
 * and adapters must be set first, or uninitialized-property exceptions are thrown.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FreeWallpaperListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;

public final class WidgetXLargeClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 6 have their own cases; 7, used by the preview overlay, and any other value fall
     * to hidePreview.
     */
    public final int action;

    public final WidgetXLargeActivity activity;

    public WidgetXLargeClickListener(WidgetXLargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WidgetXLargeActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackClicked();
                return;
            case 1:
                activity.wallpaperLauncher.launch(new Intent(activity, FreeWallpaperListActivity.class), null);
                return;
            case 2:
                Intent intent = new Intent(activity, CoinsActivity.class);
                // The extras tell the coins screen to show an ad and that it was opened from this
                // page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("needShowAd", true);
                intent.putExtra("fromWhere", "widget_xlarge_page");
                activity.startActivity(intent);
                return;
            case 3:
                // Twelve default doll drawables in order; the item at index i is later shown in
                // the i-th doll view.
                int[] normalDollDrawables = {R.drawable.widget_901_doll_1, R.drawable.widget_901_doll_2, R.drawable.widget_901_doll_3, R.drawable.widget_901_doll_4, R.drawable.widget_901_doll_5, R.drawable.widget_901_doll_6, R.drawable.widget_901_doll_7, R.drawable.widget_901_doll_8, R.drawable.widget_901_doll_9, R.drawable.widget_901_doll_10, R.drawable.widget_901_doll_11, R.drawable.widget_901_doll_12};
                ArrayList arrayList = new ArrayList(12);
                for (int i4 = 0; i4 < 12; i4++) {
                    int drawableId = normalDollDrawables[i4];
                    arrayList.add(new DollItem(drawableId));
                }
                RecyclerAdapter recyclerAdapter = activity.dollAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems(arrayList);
                    int i5 = 0;
                    // Each doll view reads the item at its own index, so this needs no more doll
                    // views than the twelve items; the negative-index check throws if the counter
                    // ever wraps.
                    for (Object next : activity.getDollViews()) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        ImageView imageView = (ImageView) next;
                        com.bumptech.glide.RequestManager requests = Glide.with(imageView);
                        requests.getClass();
                        // Any pending Glide request on the view is cleared first, so an earlier
                        // load cannot later replace the default image.
                        requests.clear(new ViewClearTarget(imageView));
                        imageView.setImageResource(((DollItem) arrayList.get(i5)).defaultRes);
                        imageView.setVisibility(View.VISIBLE);
                        i5 = i6;
                    }
                    // The background goes back to a fixed color with no chosen image, and selected
                    // position -1 matches no item in the adapter.
                    activity.backgroundColor = -16777216;
                    activity.backgroundUri = null;
                    BackgroundAdapter backgroundAdapter = activity.backgroundAdapter;
                    if (backgroundAdapter != null) {
                        backgroundAdapter.setSelectedPosition(-1);
                        WidgetXLargeBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The style switch is turned off before the preview is redrawn, so the
                        // redraw uses the reset values.
                        activityBinding.styleSwitch.setChecked(false);
                        activity.updatePreview();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dollAdapter");
                throw null;
            case 4:
                // A preview opens only when none is showing, so clicking again while it is open
                // does nothing.
                if (activity.previewBinding == null) {
                    WidgetXLargeBinding activityBinding2 = activity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = activityBinding2.shelfView;
                    // When no shelf bitmap can be captured, nothing is shown.
                    Bitmap q = activity.captureShelf();
                    if (q != null) {
                        View inflate = activity.getLayoutInflater().inflate(R.layout.layout_widget_xlarge_preview, null, false);
                        int i7 = R.id.preview_background;
                        // i7 remembers which required view was missing, so the error below names
                        // the right id.
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.preview_background, inflate);
                        if (imageView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.shelf_snapshot, inflate);
                            if (imageView3 != null) {
                                LaunchAppGridBinding launchAppGridBinding = new LaunchAppGridBinding(constraintLayout, imageView2, constraintLayout, imageView3);
                                imageView3.setImageBitmap(q);
                                imageView2.setAlpha(0.0f);
                                constraintLayout.getClass();
                                View decorView = activity.getWindow().getDecorView();
                                decorView.getClass();
                                ViewGroup viewGroup = (ViewGroup) decorView;
                                // The decor view's previous clipToPadding is stored on the
                                // activity before clipping is turned off, so the overlay can draw
                                // into the padded area.
                                activity.savedClipToPadding = viewGroup.getClipToPadding();
                                viewGroup.setClipToPadding(false);
                                // Match-parent with negative margins equal to the decor padding
                                // stretches the overlay over that padding; for example, top
                                // padding 24 gives a topMargin of -24.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                                layoutParams.leftMargin = -viewGroup.getPaddingLeft();
                                layoutParams.topMargin = -viewGroup.getPaddingTop();
                                layoutParams.rightMargin = -viewGroup.getPaddingRight();
                                layoutParams.bottomMargin = -viewGroup.getPaddingBottom();
                                viewGroup.addView(constraintLayout, layoutParams);
                                activity.previewBinding = launchAppGridBinding;
                                // previewClosing false marks the preview as open; it is checked
                                // below before animating.
                                activity.previewClosing = false;
                                // INVISIBLE, not GONE: the real shelf keeps its layout space
                                // while the snapshot stands in for it.
                                view2.setVisibility(View.INVISIBLE);
                                // Tapping the overlay uses code 7, which runs the default branch
                                // and hides the preview.
                                constraintLayout.setOnClickListener(new WidgetXLargeClickListener(activity, 7));
                                activity.previewBackCallback = new BackPressCallback(activity, 18);
                                androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                BackPressCallback backPressCallback = activity.previewBackCallback;
                                backPressCallback.getClass();
                                // The back callback is kept on the activity and registered with
                                // the activity as its lifecycle owner.
                                onBackPressedDispatcher.addCallback(activity, backPressCallback);
                                // When the snapshot has not been laid out yet, the animation waits
                                // for the layout listener; otherwise it starts now, unless the
                                // preview was closed or dropped in the meantime.
                                if (!imageView3.isLaidOut() || imageView3.isLayoutRequested()) {
                                    imageView3.addOnLayoutChangeListener(new SnapshotLayoutListener(activity, launchAppGridBinding, view2, 2));
                                    return;
                                } else if (activity.previewClosing || activity.previewBinding == null) {
                                    return;
                                } else {
                                    // After prepareSnapshotTransition, the snapshot animates to
                                    // zero translation and unit scale over 260 ms while the
                                    // background fades in from alpha 0.
                                    WidgetXLargeActivity.prepareSnapshotTransition(activity, imageView3, view2);
                                    imageView3.animate().translationX(0.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(260).setInterpolator(new DecelerateInterpolator()).start();
                                    imageView2.animate().alpha(1.0f).setDuration(260).start();
                                    return;
                                }
                            }
                            i7 = R.id.shelf_snapshot;
                        }
                        // Reached when either required view is missing: the resource name is
                        // logged and no preview is shown.
                        ErrorLogger.e("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
                    }
                }
                return;
            case 5:
                WidgetXLargeActivity widgetXLargeActivity = this.activity;
                // When unlocked, the apply button is disabled so it cannot be tapped again while
                // WidgetLoadCoroutine runs.
                if (widgetXLargeActivity.unlocked) {
                    WidgetXLargeBinding activityBinding3 = widgetXLargeActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding3.applyButton.setEnabled(false);
                    CoroutineUtils.launch(ListFactory.lifecycleScope(widgetXLargeActivity), null, null, new WidgetLoadCoroutine(widgetXLargeActivity, null, 0), 3);
                    return;
                }
                // When still locked, pendingUnlock is cleared and an unlock dialog is built from
                // the app's unlock mode and this widget's cost; the dialog is stored on the
                // activity, and its dismiss listener receives it.
                widgetXLargeActivity.pendingUnlock = null;
                UnlockMode unlockMode = ThemeApplication.getUnlockMode();
                int s = widgetXLargeActivity.getUnlockCost();
                CallbackAdapter callback1 = new CallbackAdapter(widgetXLargeActivity);
                ContentType type = ContentType.DIY_WIDGET_XLARGE;
                DiyUnlockDialog unlockDialog = new DiyUnlockDialog(widgetXLargeActivity, unlockMode, s, type, callback1);
                widgetXLargeActivity.unlockDialog = unlockDialog;
                unlockDialog.setOnDismissListener(new UnlockDialogDismissListener(widgetXLargeActivity, unlockDialog, 4));
                unlockDialog.show();
                return;
            case 6:
                WidgetXLargeBinding activityBinding4 = activity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The preview's width and height must both be positive; a size of 0, as before
                // layout, turns the value to null and the click does nothing.
                Object valueOf = Integer.valueOf(activityBinding4.widgetPreview.getWidth());
                if (((Number) valueOf).intValue() <= 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = ((Number) valueOf).intValue();
                    WidgetXLargeBinding activityBinding5 = activity.binding;
                    if (activityBinding5 != null) {
                        Object valueOf2 = Integer.valueOf(activityBinding5.widgetPreview.getHeight());
                        if (((Number) valueOf2).intValue() <= 0) {
                            valueOf2 = null;
                        }
                        if (valueOf2 != null) {
                            int intValue2 = ((Number) valueOf2).intValue();
                            // A gallery image is requested at the preview's pixel size, and the
                            // result goes to WidgetXLargeCallback with code 5.
                            ImagePickerBuilder imageRequestBuilder = new ImagePickerBuilder(activity, null);
                            imageRequestBuilder.source = ImageSource.GALLERY;
                            imageRequestBuilder.setSize(intValue, intValue2);
                            imageRequestBuilder.start(new WidgetXLargeCallback(activity, 5));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                activity.hidePreview();
                return;
        }
    }
}
