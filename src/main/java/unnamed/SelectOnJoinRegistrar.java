/*
 * Registers a select clause that joins a job. If the job's state is no longer pending, the select
 * gets Unit at once. Otherwise the job is started if needed and a completion handler that reports
 * to the select is attached.
 */
package unnamed;
import kotlin.Unit;

public final class SelectOnJoinRegistrar extends FunctionRefBase implements ExceptionHandler {
    public static final SelectOnJoinRegistrar instance = new SelectOnJoinRegistrar(3, SuspendTarget.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override // unnamed.ExceptionHandler
    public final Object invoke(Object target, Object selectInstance, Object param) {
        SuspendTarget suspendTarget = (SuspendTarget) target;
        ContinuationHolder continuationHolder = (ContinuationHolder) selectInstance;
        Object state;
        // Retries while tryStart returns a negative value, rereading the state each time because
        // it may change concurrently.
        do {
            state = SuspendTarget.stateUpdater.get(suspendTarget);
            if (!(state instanceof PendingState)) {
                continuationHolder.result = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        } while (suspendTarget.tryStart(state) < 0);
        // The handle for the attached handler is stored on the holder.
        continuationHolder.disposableHandle = DebugFlags.onCompletion(suspendTarget, true, new JoinCompletionHandler(suspendTarget, continuationHolder, 1));
        return Unit.INSTANCE;
    }

    public SelectOnJoinRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
