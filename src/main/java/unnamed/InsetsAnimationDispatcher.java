/*
 * Walks a view tree to deliver window-insets animation events (prepare, start, progress, end) to
 * callbacks stored on views under a tag. Each walk looks up the view's callback pool, calls the
 * matching hook, and then recurses into the children of a ViewGroup. In the end, progress and
 * start walks, a pooledSize of 0 stops the descent below that view. The progress walk passes to
 * each child the insets that its parent's hook returned, so changes flow down the tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

import com.themekit.widgets.themes.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationImpl {

    /**
     * Cubic curve with control points (0, 1.1) and (0, 1); because the first control y is above 1,
     * the output briefly passes 1 before settling.
     */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final CurveInterpolator linearInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;

    public static void prepareAnimation(View view, WindowInsetsAnimationCompat changeListener) {
        CharBufferPool pool = getInsetsCallback(view);
        if (pool != null) {
            pool.onEnd(changeListener);
            // A pooledSize of 0 stops the walk here, so descendants of this view get no end call.
            if (pool.pooledSize == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                prepareAnimation(viewGroup.getChildAt(i), changeListener);
            }
        }
    }

    /**
     * Every callback in the tree gets the insets stored on it. Only onPrepare is skipped once
     * bypass is in effect.
     */
    public static void applyWindowInsets(View view, WindowInsetsAnimationCompat changeListener, WindowInsets windowInsets,
        boolean isBypassWindowInsetListeners) {
        boolean bypassInsets = isBypassWindowInsetListeners;
        CharBufferPool pool = getInsetsCallback(view);
        if (pool != null) {
            // Set before the bypass check, so the insets are stored even when onPrepare is
            // skipped.
            pool.pool = windowInsets;
            if (!bypassInsets) {
                pool.onPrepare(changeListener);
                // Once a callback reports pooledSize 0, bypass is passed on to all its
                // descendants; unlike the other walks, recursion continues.
                bypassInsets = pool.pooledSize == 0;
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyWindowInsets(viewGroup.getChildAt(i), changeListener, windowInsets, bypassInsets);
            }
        }
    }

    public static void dispatchProgress(View view, ChangeResult insets, List runningAnims) {
        CharBufferPool pool = getInsetsCallback(view);

        ChangeResult progressInsets = insets;
        if (pool != null) {
            // Children receive this callback's returned insets, wrapped by ChangeResult.of, not
            // the original ones. A parent that shrinks the insets therefore makes its subtree see
            // the shrunk value.
            progressInsets = ChangeResult.of(pool.onProgress(insets, runningAnims));
            if (pool.pooledSize == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                InsetsAnimationDispatcher.dispatchProgress(viewGroup.getChildAt(i), progressInsets, runningAnims);
            }
        }
    }

    public static void startAnimation(View view, WindowInsetsAnimationCompat changeListener, WindowInsetsAnimationCompat.BoundsCompat wm) {
        CharBufferPool pool = getInsetsCallback(view);
        if (pool != null) {
            pool.onStart(changeListener, wm);
            if (pool.pooledSize == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                startAnimation(viewGroup.getChildAt(i), changeListener, wm);
            }
        }
    }

    public static CharBufferPool getInsetsCallback(View view) {
        // Views with no tag, or with a tag of another type, give null and are simply passed
        // through to their children.
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener instanceof WindowInsetsAnimationListener) {
            return ((WindowInsetsAnimationListener) listener).insetsHolder;
        }
        return null;
    }

    static {
        linearInterpolator = new CurveInterpolator(0);
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public InsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
