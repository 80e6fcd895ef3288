package unnamed;

/** Runs once the thing it waits for is ready (MultiHandler.onReady hands the call on). */
public interface ReadyHandler {
    void handle();
}
