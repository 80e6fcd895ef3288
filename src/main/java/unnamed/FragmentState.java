/*
 * Record of a fragment, its container id, four animation ids, a hidden flag, and a current and a
 * maximum lifecycle state.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Tracks a fragment together with its animation ids and lifecycle states.
 */
public final class FragmentState {
    public int containerId;

    public Fragment fragment;

    public Lifecycle.State currentState;

    public Lifecycle.State maxState;

    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean hidden;

    /**
     * Leaves both states null and every id at zero.
     */
    public FragmentState() {
    }

    /**
     * Both states start at RESUMED; the three-argument form below differs only in setting hidden.
     */
    public FragmentState(Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = false;
        currentState = Lifecycle.State.RESUMED;
        maxState = Lifecycle.State.RESUMED;
    }

    public FragmentState(Fragment fragment, int containerId, int opcmd) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = true;
        currentState = Lifecycle.State.RESUMED;
        maxState = Lifecycle.State.RESUMED;
    }
}
