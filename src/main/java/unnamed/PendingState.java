package unnamed;

/** The state a StateWatcher holds while the answer has not come yet. */
public final class PendingState {
}
