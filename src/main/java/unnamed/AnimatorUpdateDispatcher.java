/*
 * Routes each animation frame from a ValueAnimator to one of several targets, with the branch
 * chosen by the type code given at construction together with the target object. Most cases read
 * the animator's current value as a Float, copy it into a field of the target and request a
 * redraw. Cases 8 to 13 pass the whole animator on instead. The cast in each case must match the
 * target passed to the constructor, or the first frame throws ClassCastException, and any type
 * code outside 0 to 13 falls through to the drawable alpha case.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;
import com.live.wallpaper.theme.background.launcher.free.view.RingProgressView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate and is fixed for the life of the listener, so one
     * instance serves one kind of target.
     */
    public final int type;
    /**
     * Its runtime class must match the cast in the branch that type selects.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                CutoutCanvasView cutoutCanvasView = (CutoutCanvasView) target;
                int i = CutoutCanvasView.INITIAL_FLAGS;
                Float value = (Float) animation.getAnimatedValue();
                // The whole view is invalidated after the mask alpha changes so that the next draw
                // uses the new value.
                cutoutCanvasView.maskAlpha = value.floatValue();
                cutoutCanvasView.invalidate();
                return;
            case 1:
                AnimatedAreaView areaView = (AnimatedAreaView) this.target;
                areaView.fraction = (Float) animation.getAnimatedValue();
                // Only the stored bounds rectangle is invalidated, which limits the redraw to the
                // animated area.
                areaView.invalidate(areaView.bounds);
                return;
            case 2:
                AnimatedBoundsView boundsView = (AnimatedBoundsView) this.target;
                boundsView.fraction = (Float) animation.getAnimatedValue();
                // Same partial redraw as case 1, limited to this view's bounds.
                boundsView.invalidate(boundsView.bounds);
                return;
            case 3:
                FadeAnimation fade = (FadeAnimation) target;
                float alpha = (Float) animation.getAnimatedValue();
                fade.view.setAlpha(alpha);
                return;
            case 4:
                ActionHost actionHost = (ActionHost) this.target;
                UpdateMode mode = actionHost.updateMode;
                // A null mode is treated as AUTOMATIC, so it takes the layer-progress path below
                // rather than the invalidate path.
                if (mode == null) {
                    mode = UpdateMode.AUTOMATIC;
                }
                // In ENABLED mode the host only redraws itself, and the root layer's progress is
                // left unchanged.
                if (mode == UpdateMode.ENABLED) {
                    actionHost.invalidateSelf();
                    return;
                }
                LayerGroup rootLayer = actionHost.rootLayer;
                if (rootLayer != null) {
                    // Progress comes from the host's own animator fraction, not from the value
                    // carried by this update, and nothing happens when there is no root layer.
                    rootLayer.setProgress(actionHost.animator.animatedFraction());
                    return;
                }
                return;
            case 5:
                CardHelper cardHelper = (CardHelper) this.target;
                float progress = (Float) animation.getAnimatedValue();
                // Scales the 0..1 progress to the 0..255 drawable alpha range, so 0.5f becomes
                // (int) 127.5f = 127. The raw fraction is also kept in checkedIconProgress.
                cardHelper.checkedIcon.setAlpha((int) (progress * 255.0f));
                cardHelper.checkedIconProgress = progress;
                return;
            case 6:
                ProgressImageView progressImageView = (ProgressImageView) this.target;
                int imageStyle = ProgressImageView.DEFAULT_STYLE;
                Float imageProgress = (Float) animation.getAnimatedValue();
                progressImageView.progress = imageProgress.floatValue();
                progressImageView.invalidate();
                return;
            case 7:
                RingProgressView progressView = (RingProgressView) this.target;
                int ringStyle = RingProgressView.DEFAULT_STYLE;
                Float ringProgress = (Float) animation.getAnimatedValue();
                // Clamped to 0..1 so that an overshooting interpolator cannot push the ring past
                // empty or full; 1.2f is stored as 1.0f.
                progressView.progress = NumberUtils.clamp(ringProgress.floatValue(), 0.0f, 1.0f);
                // The inner ring view is redrawn before listeners are told of the new progress.
                progressView.ringView.invalidate();
                progressView.notifyProgressChanged();
                return;
            case 8:
                GradientDrawable drawable = (GradientDrawable) target;
                // Cases 8 to 13 hand the target and the animator on without reading the animated
                // value here.
                com.mbridge.msdk.config.component.animation.b.b(drawable, animation);
                return;
            case 9:
                TextView textView = (TextView) target;
                com.mbridge.msdk.config.component.animation.b.e(textView, animation);
                return;
            case 10:
                ImageView imageView = (ImageView) target;
                com.mbridge.msdk.config.component.animation.b.d(imageView, animation);
                return;
            case 11:
                com.mbridge.msdk.config.component.animation.b.c((View) target, animation);
                return;
            case 12:
                ((yads.br) target).a(animation);
                return;
            case 13:
                ((yads.gr) target).a(animation);
                return;
            default:
                // Every type code other than 0 to 13 lands here, so the target must be a Drawable,
                // and FloatUtils.toInt turns the Float value into the int alpha.
                Drawable alphaDrawable = (Drawable) target;
                Float alphaValue = (Float) animation.getAnimatedValue();
                alphaDrawable.setAlpha(FloatUtils.toInt(alphaValue.floatValue()));
                return;
        }
    }
}
