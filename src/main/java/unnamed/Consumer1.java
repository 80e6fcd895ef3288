package unnamed;

/**
 * Told once a deferred component's provider is available (a deferred component's handler).
 */
public interface Consumer1 {
    void handle(ResultPayload payload);
}
