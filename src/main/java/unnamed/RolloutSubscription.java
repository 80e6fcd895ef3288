package unnamed;

/** Where rollout subscribers are told: the mapper that reads the state, and the executor they run on. */
public final class RolloutSubscription {
    public final Object stateMapper;
    public final Object executor;
    /** The subscribers told of each activated config. */
    public final java.util.Set subscribers = new java.util.HashSet();
    /** The cache of the activated config (a ConfigSnapshotStore) that a new subscriber is first told from. */
    public Object fetchClient;

    public RolloutSubscription(RolloutStateMapper stateMapper, java.util.concurrent.Executor executor) {
        this.stateMapper = stateMapper;
        this.executor = executor;
    }
}
