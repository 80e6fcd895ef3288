package unnamed;

/**
 * An event handed to one listener at a time.
 */
public interface Invocable {
    void invoke(Object listener);
}
