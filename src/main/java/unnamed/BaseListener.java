package unnamed;

/**
 * Base of the listener types; Listener extends it and adds nothing.
 */
public interface BaseListener {
}
