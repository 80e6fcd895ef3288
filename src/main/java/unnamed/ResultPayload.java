package unnamed;

/**
 * Supplies a component's instance on demand (a component container's provider).
 */
public interface ResultPayload {
    Object get();
}
