package unnamed;

/** Told the rollout state each time the remote config is activated. */
public interface RolloutSubscriber {
    void onRolloutsStateChanged(RolloutState state);
}
