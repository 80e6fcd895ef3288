package unnamed;

/**
 * Told once a deferred component's provider is available (a deferred component's handler).
 */
public interface DeferredHandler {
    void handle(ResultPayload payload);
}
