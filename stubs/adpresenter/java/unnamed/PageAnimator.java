// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: shows or hides a page's view at once (no animation)
// and then runs the end task.
package unnamed;

import android.view.View;

public final class PageAnimator {
    public void animate(View view, AnimationType type, Runnable end) {
        view.setVisibility(type == AnimationType.Appear ? View.VISIBLE : View.GONE);
        end.run();
    }
}
