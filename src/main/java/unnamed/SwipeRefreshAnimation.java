/*
 * Animation that drives a SwipeRefreshLayout's refresh spinner. The mode, fixed at construction,
 * picks what each frame does with the interpolated time f. Mode 0 sets the animation progress to f
 * and mode 1 to 1 - f. Mode 2 moves the circle toward its end offset while shrinking the arrow,
 * and any other mode hands f to moveToStart.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayoutAccess;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int i2) {
        this.mode = i2;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (mode) {
            case 0:
                SwipeRefreshLayoutAccess.setAnimationProgress(refreshLayout, f);
                return;
            case 1:
                SwipeRefreshLayoutAccess.setAnimationProgress(refreshLayout, 1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
                // The end position is the spinner's end offset minus the absolute original top
                // offset. The layout's from value is the start position.
                int curTargetOffsetY = SwipeRefreshLayoutAccess.spinnerOffsetEnd(swipeRefreshLayout) - Math.abs(SwipeRefreshLayoutAccess.originalOffsetTop(swipeRefreshLayout));
                int i = SwipeRefreshLayoutAccess.from(swipeRefreshLayout);
                // Interpolates linearly from start to end, then subtracts the circle's current top
                // to get a relative move. With from 20, end 100 and f 0.5 the wanted top is 60, so
                // a circle now at 40 moves by 20.
                SwipeRefreshLayoutAccess.setTargetOffsetTopAndBottom(swipeRefreshLayout, (i + ((int) ((curTargetOffsetY - i) * f))) - SwipeRefreshLayoutAccess.circleView(swipeRefreshLayout).getTop());
                CircularProgressDrawable progressDrawable = SwipeRefreshLayoutAccess.progress(swipeRefreshLayout);
                float f2 = 1.0f - f;
                // The ring is the drawable's private state: its public arrow scale is that value.
                if (f2 != progressDrawable.getArrowScale()) {
                    progressDrawable.setArrowScale(f2);
                }
                // Redraws on every frame even when the arrow scale was already equal.
                progressDrawable.invalidateSelf();
                return;
            default:
              SwipeRefreshLayoutAccess.moveToStart(refreshLayout, f);
        }
    }
}
