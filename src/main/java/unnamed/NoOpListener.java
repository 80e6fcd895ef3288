package unnamed;

/**
 * Ignores its source, and dispatch does nothing.
 */
public final class NoOpListener implements Dispatchable {
    public NoOpListener(ListenerSource listenerSource) {
    }

    @Override // unnamed.Dispatchable
    public final void dispatch() {
    }
}
