package unnamed;

/** Hands a rollout state to a subscriber (on the executor it is posted to). */
public final class SubscriberTask implements Runnable {
    public final RolloutSubscriber subscriber;
    public final RolloutState state;
    public final int kind;

    public SubscriberTask(RolloutSubscriber subscriber, RolloutState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
