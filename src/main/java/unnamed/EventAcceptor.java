package unnamed;

/** Takes the events (or the listeners to notify of one) handed to it. */
public interface EventAcceptor {
    void accept(Object event);
}
