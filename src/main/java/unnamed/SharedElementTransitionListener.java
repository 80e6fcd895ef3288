/*
 * Listens to one transition and, when it starts, calls replaceTargets with null as the new targets
 * on an entering and an exiting transition through the supplied FragmentTransitionImpl. It
 * detaches itself when the transition ends, so the target change runs at most once per
 * registration.
 */
package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class SharedElementTransitionListener extends TransitionListenerAdapter {
    public final Object inTransition;
    public final ArrayList inTargets;
    public final Object outTransition;
    public final ArrayList outTargets;
    public final FragmentTransitionImpl transitionImpl;

    /**
     * Either transition may be null, and its matching target list is then never used.
     */
    public SharedElementTransitionListener(FragmentTransitionImpl transitionHelper, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.transitionImpl = transitionHelper;
        this.inTransition = obj;
        this.inTargets = arrayList;
        this.outTransition = obj2;
        this.outTargets = arrayList2;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself here stops a reused transition from repeating the target replacement on
        // a later run.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        FragmentTransitionImpl transitionHelper = this.transitionImpl;
        Object obj = this.inTransition;
        if (obj != null) {
            // Passing null as the replacement list swaps the recorded targets out for none.
            transitionHelper.replaceTargets(obj, this.inTargets, null);
        }
        Object obj2 = this.outTransition;
        if (obj2 != null) {
            transitionHelper.replaceTargets(obj2, this.outTargets, null);
        }
    }
}
