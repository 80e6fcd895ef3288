/*
 * Fades the progress indicator of a SwipeRefreshLayout between two alpha levels as the animation
 * runs, reaching the layout's progress drawable through SwipeRefreshLayoutAccess. Alpha moves
 * linearly with the interpolated time.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayoutAccess;

public final class SpinnerAlphaAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SpinnerAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        this.refreshLayout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Alpha is start + (end - start) * time, truncated to an int. For example, going from 76
        // to 255 at time 0.5 gives 76 + 89.5 = 165.5, which is set as 165. When end is below
        // start, alpha falls instead.
        SwipeRefreshLayoutAccess.progress(this.refreshLayout).setAlpha((int) (((this.endAlpha - this.startAlpha) * interpolatedTime) + this.startAlpha));
    }
}
