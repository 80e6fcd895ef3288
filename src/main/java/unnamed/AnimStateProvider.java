package unnamed;

import android.view.View;

/** Gives the states an ad element's animation for a phase runs from and to. */
public interface AnimStateProvider {
    AnimState startState(View view, AdPhase phase);

    AnimState endState(View view, AdPhase phase);
}
