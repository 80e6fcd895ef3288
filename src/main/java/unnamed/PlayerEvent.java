package unnamed;

/**
 * An event the player hands to each of its listeners in turn (ActionTask2's player kinds).
 */
public interface PlayerEvent {
    void invoke(Object listener);
}
