package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Base of the helpers that move a view with the progress of a predictive back swipe (as material's
 * back animation helper): the view moved and the easing that turns swipe progress into motion
 * progress (standard decelerate, cubic-bezier 0, 0, 0, 1).
 */
public abstract class BackProgressHelper {
    public final View view;
    public final TimeInterpolator interpolator;

    public BackProgressHelper(View view) {
        this.view = view;
        this.interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
