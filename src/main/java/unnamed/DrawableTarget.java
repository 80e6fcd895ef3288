/*
 * Sends a finished image load to one of eleven destinations, chosen by an integer kind fixed at
 * construction. Kind 0 sets a View background, kind 8 wraps a drawable in a clipped icon for a
 * seek bar, and kind 5 applies a mask bitmap directly. The remaining kinds receive a Bitmap, in
 * some cases hide a loading view, and launch a task on backgroundContext in a scope taken from the
 * owning activity or fragment. Each branch casts target without checking, so the object passed in
 * must match its kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.elbelix.widget.wallpaper.centercontroller.views.SeekBarControlView;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class DrawableTarget extends ImageLoadTarget {
    /**
     * Picks the branch in onResourceReady and onDrawableReady; values 0 to 9 have their own case,
     * and any other value uses the status-bar activity branch.
     */
    public final int kind;
    /**
     * Receives the loaded image; its runtime class must match kind, or the casts below throw
     * ClassCastException.
     */
    public final Object target;

    public DrawableTarget(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void setBorderDrawable(Drawable drawable) {
    }

    private final void setEmptyDrawable(Drawable drawable) {
    }

    private final void setErrorDrawable(Drawable drawable) {
    }

    private final void setFallbackDrawable(Drawable drawable) {
    }

    private final void setForegroundDrawable(Drawable drawable) {
    }

    private final void setHighlightDrawable(Drawable drawable) {
    }

    private final void setLoadingDrawable(Drawable drawable) {
    }

    private final void setMaskDrawable(Drawable drawable) {
    }

    private final void setOverlayDrawable(Drawable drawable) {
    }

    private final void setPlaceholder(Drawable drawable) {
    }

    private final void setShadowDrawable(Drawable drawable) {
    }

    @Override // unnamed.ImageLoadTarget
    public final void onDrawableReady(Drawable drawable) {
        // Only kind 0 reacts to a bare drawable and sets it as the view background; every other
        // kind ignores this callback.
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                view.setBackground(drawable);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ImageLoadTarget
    public final void onResourceReady(Object resource) {
        // resource is cast to Drawable for kinds 0 and 8 and to Bitmap for every other kind, so
        // the loader must deliver the matching type.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                ((View) target).setBackground(drawable);
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) resource;
                DiyControlEditorActivity activity = (DiyControlEditorActivity) target;
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                // The bitmap work is handed off to backgroundContext inside the activity's scope
                // instead of running in this callback; the final arguments are passed through to
                // the task and the launch helper unchanged.
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new ActivityBitmapTask(activity, bitmap, null, 21), 2);
                return;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) resource;
                Fragment fragment = (ThemePreviewFragment) target;
                // The fragment may have lost its view or been detached while the image loaded;
                // getViewLifecycleOwner throws when there is no view, so in that case the bitmap
                // is dropped.
                if (fragment.getView() != null && fragment.isAdded()) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // getClass serves only as a null check on the view lifecycle owner before a
                    // scope is taken from it.
                    viewLifecycleOwner.getClass();
                    LifecycleCoroutineScope scope = ListFactory.scopeOf(viewLifecycleOwner);
                    CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new FragmentBitmapTask(fragment, bitmap, null, 8), 2);
                }
                return;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) resource;
                DiyControlPageActivity activity = (DiyControlPageActivity) target;
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new ActivityBitmapTask(activity, bitmap, null, 24), 2);
                return;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) resource;
                DiyControlPreviewActivity activity = (DiyControlPreviewActivity) target;
                ActivityDiyControlPreviewBinding binding = activity.binding;
                // binding is a late-initialized property, so reaching this branch before it is
                // assigned throws instead of failing on a null dereference.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading indicator is hidden as soon as the bitmap arrives, before the
                // background task starts.
                binding.loading.setVisibility(View.GONE);
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new ActivityBitmapTask(activity, bitmap, null, 25), 2);
                return;
            }
            case 5: {
                Bitmap bitmap = (Bitmap) resource;
                ((LottieMaskHost) target).getBinding().lottieView.setLottieMaskBitmap(bitmap);
                return;
            }
            case 6: {
                Bitmap bitmap = (Bitmap) resource;
                DiyWallpaperActivity activity = (DiyWallpaperActivity) target;
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new ActivityBitmapTask(activity, bitmap, null, 29), 2);
                return;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) resource;
                LiveActivity activity = (LiveActivity) target;
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingAnimation.setVisibility(View.GONE);
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new SuspendActionCoroutine(activity, bitmap, null, 21), 2);
                return;
            }
            case 8: {
                Drawable drawable = (Drawable) resource;
                // Clip from the bottom, vertically, so the level reveals the icon like a fill gauge
                ClipDrawable drawable1 = new ClipDrawable(drawable, 80, 2);
                SeekBarControlView view = (SeekBarControlView) target;
                view.binding.iconView.setImageDrawable(drawable1);
                // A new ClipDrawable starts at level 0, which is fully clipped, so the current
                // progress is run through updateProgress again for the fresh icon.
                view.updateProgress(view.getProgress(), true, true);
                return;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) resource;
                WallpaperActivity activity = (WallpaperActivity) target;
                ActivityWallpaperBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingAnimation.setVisibility(View.GONE);
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new WallpaperBitmapTask(activity, bitmap, null, 18), 2);
                return;
            }
            // Any kind outside 0 to 9 lands here, so the target must then be a
            // WallpaperStatusBarActivity.
            default: {
                Bitmap bitmap = (Bitmap) resource;
                WallpaperStatusBarActivity activity = (WallpaperStatusBarActivity) target;
                WallpaperStatusBarBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.getLoading().setVisibility(View.GONE);
                LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new WallpaperBitmapTask(activity, bitmap, null, 20), 2);
                return;
            }
        }
    }

    /**
     * Clearing a load releases nothing, so each target keeps whatever it last received.
     */
    @Override // unnamed.ImageLoadTarget
    public void onLoadCleared(Drawable drawable) {
    }
}
