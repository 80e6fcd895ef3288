package unnamed;

/** Where rollout subscribers are told: the mapper that reads the state, and the executor they run on. */
public final class RolloutSubscription {
    public final Object stateMapper;
    public final Object executor;

    public RolloutSubscription(RolloutStateMapper stateMapper, java.util.concurrent.Executor executor) {
        this.stateMapper = stateMapper;
        this.executor = executor;
    }
}
