/*
 * The suspension frame for AdPhaseHost.runTransition. Its fields hold the call's values across
 * suspension, and label records the step to resume at. invokeSuspend stores the result, flags
 * label and re-enters runTransition with this frame.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public final AdPhaseHost delegate;
    public AdPhase host;
    public View view;
    public Object result;
    public Runnable onStart;
    public Runnable onEnd;
    public AdPhaseAnimator transition;
    public int label;

    public SuspendStateMachine2(AdPhaseHost adPhaseHost, Continuation continuation) {
        super(continuation);
        this.delegate = adPhaseHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the frame as resuming, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runTransition(null, null, false, null, null, this);
    }
}
