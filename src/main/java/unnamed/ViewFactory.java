package unnamed;

/**
 * Builds a SessionView for the given session configuration.
 */
public interface ViewFactory {
    SessionView create(SessionConfig sessionConfig);
}
