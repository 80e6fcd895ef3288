// A stand-in for an ad SDK internal class (the presenter that animates an ad's elements), not the
// real library: no ad is ever loaded here, so no element has a view to animate.
package unnamed;

import android.view.View;

public class AdElementPresenter {
    /** The loaded view of the spec's element; null while the ad has none (always, with no ad network). */
    public static View loadView(AdElementPresenter presenter, AdElementSpec spec) {
        return null;
    }

    /** Shows the element's view at once for the phase (no animation is played). */
    public void animateView(View view, AdPhaseAnimator animator, AdPhase phase, boolean animated) {
        view.setVisibility(View.VISIBLE);
    }
}
