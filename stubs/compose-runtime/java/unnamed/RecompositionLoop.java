// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: a recomposer's run state. The stand-in holds no
// compositions, so a run has nothing to recompose.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecompositionLoop {
    /** The running recomposers' infos, as an OrderedSet. */
    public static final MutableStateFlow<Object> running = StateFlowKt.MutableStateFlow(OrderedSet.EMPTY);

    public final Object lock = new Object();
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(LoopState.Inactive);
    public final Object info = new Object();
    public final List<Object> compositions = new ArrayList<>();
    public Throwable closeCause;
    public Job runnerJob;

    /** The state follows the runner: Idle while a runner job is set, Inactive without one. */
    public void deriveState() {
        LoopState state = (LoopState) stateFlow.getValue();
        if (state.compareTo(LoopState.ShuttingDown) <= 0) {
            return;
        }
        stateFlow.setValue(runnerJob != null ? LoopState.Idle : LoopState.Inactive);
    }

    /** The runner waiting for work, resumed when a frame awaiter arrives. */
    public kotlinx.coroutines.CancellableContinuation<Object> workContinuation;

    /** Derives the state again and hands out the waiting runner (null when none waits); it is resumed once. */
    public kotlinx.coroutines.CancellableContinuation<Object> takeAwaiter() {
        deriveState();
        kotlinx.coroutines.CancellableContinuation<Object> awaiter = workContinuation;
        workContinuation = null;
        return awaiter;
    }

    public List<Object> knownCompositions() {
        return new ArrayList<>(compositions);
    }
}
