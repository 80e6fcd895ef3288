package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One fragment's pending change in a TransitionEffect (the role of fragment 1.7's
 * SpecialEffectsController.Operation, not in the served fragment 1.3.6): the state its view ends in
 * (a, an OperationStates value) and the fragment (c).
 */
public final class EffectOperation {
    public final int a;
    public final Fragment c;

    public EffectOperation(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }
}
