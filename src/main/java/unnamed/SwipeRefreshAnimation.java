package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One Animation class for several effects, chosen by mode. f is the interpolated time, running
 * from 0 to 1.
 */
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
                refreshLayout.setAnimationProgress(f);
                return;
            case 1:
                // Mode 1 runs the same progress backwards, from 1 down to 0.
                refreshLayout.setAnimationProgress(1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
                int curTargetOffsetY = swipeRefreshLayout.x - Math.abs(swipeRefreshLayout.w);
                int i = swipeRefreshLayout.v;
                // Moves the target linearly from v toward x minus |w|. Subtracting the current top
                // turns the absolute position into an offset: v=0, end=100, f=0.5 and top=20 give
                // a move of 30.
                swipeRefreshLayout.setTargetOffsetTopAndBottom((i + ((int) ((curTargetOffsetY - i) * f))) - swipeRefreshLayout.t.getTop());
                ProgressSpinnerDrawable progressDrawable = swipeRefreshLayout.z;
                // The ring scale shrinks from 1 to 0 as the animation advances. The drawable is
                // invalidated even when the scale is unchanged.
                float f2 = 1.0f - f;
                SpinnerRing ring = progressDrawable.ring;
                if (f2 != ring.scale) {
                    ring.scale = f2;
                }
                progressDrawable.invalidateSelf();
                return;
            default:
              refreshLayout.e(f);
        }
    }
}
