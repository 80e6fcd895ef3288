/*
 * Scales a side-anchored container and its children as a back gesture progresses. Dimension
 * resources give the maximum pixel distances, which are converted into scale fractions of the
 * view's current size. The raw progress passes through the inherited interpolator first. The
 * container pivots on its anchored edge, and each child is counter-scaled so its net scale stays
 * equal in X and Y.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.themekit.widgets.themes.R;

public final class SideBackAnimationHelper extends BackProgressHelper {

    public final float growMaxScaleX;

    public final float maxScaleY;

    public final float shrinkMaxScaleX;

    public SideBackAnimationHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkMaxScaleX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growMaxScaleX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * i is the container's gravity, resolved against the layout direction, and f is the raw back
     * progress.
     */
    public final void applyBackProgress(int i, float f, boolean z) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        // z3: the container is anchored to the left edge; z2: swiping toward that edge grows it
        boolean z3 = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) == 3;
        boolean z2 = z == z3;
        int width = view.getWidth();
        int height = view.getHeight();
        float f2 = width;
        // Views not yet laid out at zero width or height are skipped, which also avoids dividing
        // by zero below.
        if (f2 > 0.0f) {
            float f3 = height;
            if (f3 > 0.0f) {
                // For a 400 px wide view with a 40 px grow distance, full progress gives a scaleX
                // of 1.1. In the shrink case, scaleX falls by the shrink distance over the width.
                float f4 = this.shrinkMaxScaleX / f2;
                float f5 = this.growMaxScaleX / f2;
                float f6 = this.maxScaleY / f3;
                // Pivoting on the anchored edge keeps that edge fixed while the opposite side
                // moves.
                view.setPivotX(z3 ? 0.0f : f2);
                float fA = AnimationUtils.lerp(0.0f, z2 ? f5 : -f4, interpolation);
                float f7 = 1.0f + fA;
                view.setScaleX(f7);
                float fA2 = 1.0f - AnimationUtils.lerp(0.0f, f6, interpolation);
                view.setScaleY(fA2);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        childAt.setPivotX(z3 ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                        childAt.setPivotY(-childAt.getTop());
                        // When growing, the child's X scale of 1 - fA times the container's 1 + fA
                        // gives a net (1 + fA)(1 - fA). The Y factor cancels fA2 to give the same
                        // product, so with fA 0.1 both net scales are 0.99. When shrinking, f8 is
                        // 1 and both net scales equal f7.
                        float f8 = z2 ? 1.0f - fA : 1.0f;
                        childAt.setScaleX(f8);
                        // A zero container Y scale would make the ratio divide by zero, so the
                        // child falls back to 1.
                        childAt.setScaleY(fA2 != 0.0f ? (f7 / fA2) * f8 : 1.0f);
                    }
                }
            }
        }
    }
}
