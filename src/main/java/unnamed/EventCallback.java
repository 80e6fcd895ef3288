package unnamed;

/**
 * An analytics event delivered to each analytics listener (TaggedCallback, ActionTask2).
 */
public interface EventCallback {
    void invoke(Object listener);
}
