package unnamed;
import kotlin.coroutines.Continuation;

public final class ExecutorCall {
    public final jr cache;
    public final n07 store;
    /** The insert adapter of table rewardad_unlock_status (EntityInsertionAdapter kind 5). */
    public final EntityInsertionAdapter entityAdapter = new EntityInsertionAdapter(this, 5);

    public ExecutorCall(n07 database) {
        this.store = database;
        this.cache = new jr(5);
    }

    /**
     * Delegates to CoroutineRunner2.perform on the store, with the caller's continuation and both
     * boolean flags set.
     */
    public final Object execute(Continuation baseContinuation) {
        return CoroutineRunner2.perform(new MultiActionFunction(23), this.store, baseContinuation, true, true);
    }
}
