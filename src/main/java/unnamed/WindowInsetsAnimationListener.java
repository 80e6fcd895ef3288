/*
 * Turns each change in a view's window insets into an animated inset transition. It keeps the last
 * insets seen in lastInsets and compares the new ones with them type by type. For any change it
 * builds a WindowInsetsAnimationCompat with bounds and an interpolator, drives it with a
 * ValueAnimator started from a one-shot pre-draw listener, and then stores the new insets. Every
 * path ends the same way: if the view carries tag_on_apply_window_listener it returns the insets
 * unchanged, otherwise it passes them to the view's own onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import android.view.animation.Interpolator;

import com.themekit.widgets.themes.R;

import java.util.Objects;

public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public ChangeResult lastInsets;

    public final CharBufferPool insetsHolder;

    public WindowInsetsAnimationListener(final View view, final CharBufferPool insetsHolder) {
        this.insetsHolder = insetsHolder;
        final ChangeResult tmp = RootInsetsHelper.getRootWindowInsets(view);
        final int sdk = Build.VERSION.SDK_INT;
        // copy the current root insets with the builder matching the API level
        this.lastInsets = tmp != null
                ? (sdk >= 30 ? new InsetsBuilder30(tmp) : sdk >= 29 ? new InsetsBuilder29(tmp) : new InsetsBuilder20(tmp)).build()
                : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        // Before the first layout there is no earlier state to animate from, so the insets are
        // only recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = ChangeResult.fromWindowInsets(windowInsets, view);

            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        final ChangeResult rc = ChangeResult.fromWindowInsets(windowInsets, view);
        final InsetsImpl mRealInsets = rc.impl;

        // Falls back to the root insets when construction found none; if those are missing too,
        // the current insets become the baseline and no animation runs.
        if (lastInsets == null) {
            lastInsets = RootInsetsHelper.getRootWindowInsets(view);
        }

        if (lastInsets == null) {
            lastInsets = rc;

            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        final CharBufferPool cx = InsetsAnimationDispatcher.getInsetsCallback(view);

        // When the view's dispatcher object already holds these exact insets, no animation is
        // started.
        if (cx != null && Objects.equals(cx.pool, windowInsets)) {
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        int typeMask = 0;

        final InsetsImpl start = lastInsets.impl;

        // collect every inset type whose values changed
        for (int i = 1; i <= 256; i <<= 1) {
            if (!mRealInsets.getInsets(i).equals(start.getInsets(i))) {
                typeMask |= i;
            }
        }

        if (typeMask == 0) {
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        final ChangeResult resultCompat = lastInsets;
        Interpolator interpolator;

        // When type bit 8 changed, a growing bottom inset uses pathInterpolator and a shrinking or
        // equal one uses linearInterpolator; changes without bit 8 use decelerateInterpolator.
        if ((typeMask & 8) != 0) {
            if (mRealInsets.getInsets(8).bottom > resultCompat.impl.getInsets(8).bottom) {
                interpolator = InsetsAnimationDispatcher.pathInterpolator;
            } else {
                interpolator = InsetsAnimationDispatcher.linearInterpolator;
            }
        } else {
            interpolator = InsetsAnimationDispatcher.decelerateInterpolator;
        }

        // Every transition lasts a fixed 160 ms, and the ValueAnimator takes that value through
        // getDurationMillis.
        final long duration = 160L;

        final WindowInsetsAnimationCompat animationDispatcher =
                    new WindowInsetsAnimationCompat(typeMask, interpolator, duration);

        animationDispatcher.setFraction(0);
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(animationDispatcher.getDurationMillis());

        // Insets of all changed types combined, before and after the change.
        final Insets startLowerBound = start.getInsets(typeMask);
        final Insets endLowerBound = mRealInsets.getInsets(typeMask);

        // The per-side minimum and maximum of the two states form the animation bounds; for
        // example, bottom 0 before and 800 after give a lower bottom of 0 and an upper bottom of
        // 800.
        final Insets lowerBounded = Insets.of(Math.min(startLowerBound.left, endLowerBound.left), Math.min(startLowerBound.top, endLowerBound.top), Math.min(startLowerBound.right, endLowerBound.right), Math.min(startLowerBound.bottom, endLowerBound.bottom));
        final Insets upperBounded = Insets.of(Math.max(startLowerBound.left, endLowerBound.left), Math.max(startLowerBound.top, endLowerBound.top), Math.max(startLowerBound.right, endLowerBound.right), Math.max(startLowerBound.bottom, endLowerBound.bottom));

        final WindowInsetsAnimationCompat.BoundsCompat insetsAnimationCallback = new WindowInsetsAnimationCompat.BoundsCompat(lowerBounded, upperBounded);

        InsetsAnimationDispatcher.applyWindowInsets(view, animationDispatcher, windowInsets, false);

        // The updater receives the new and previous insets together with the type mask.
        animator.addUpdateListener(new InsetsAnimationUpdater(animationDispatcher, rc, resultCompat, typeMask, view));

        animator.addListener(new IndexedAnimatorListener(3, animationDispatcher, view));

        final DispatchRunnable2 filter = new DispatchRunnable2(view, animationDispatcher, insetsAnimationCallback, animator, 4, false);
        // The animator is not started here; the runnable holds the animator and bounds and runs
        // once before the view's next draw.
        OneShotPreDrawListener.add(view, filter);

        // Updated only after all setup, so the comparisons above use the previous state.
        lastInsets = rc;

        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }

        return view.onApplyWindowInsets(windowInsets);
    }
}
