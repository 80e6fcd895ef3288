/*
 * Resumption state for the suspending flushSessionData of FirebaseSessionsInitializer. When
 * resumed it stores the result, flags label, and calls flushSessionData again with itself, so that
 * method continues from the state kept here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public FirebaseSessionsInitializer chain;
    public Object result;
    public int label;
    public final FirebaseSessionsInitializer stateMachine;

    public SuspendContinuation2(FirebaseSessionsInitializer firebaseSessionsInitializer, Continuation suspendLambda) {
        super(suspendLambda);
        this.stateMachine = firebaseSessionsInitializer;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume; the lower bits still hold the saved state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.flushSessionData(this);
    }
}
