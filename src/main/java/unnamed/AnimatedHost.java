package unnamed;

import android.view.View;

/**
 * A view that AnimatorUpdateHandler animates (alpha, scale or vertical offset), and the animation
 * settings its hosts share.
 */
public class AnimatedHost {
    public static AnimationConfig config;

    public final View view;

    public AnimatedHost(View view) {
        this.view = view;
    }
}
