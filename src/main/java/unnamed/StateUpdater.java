package unnamed;

/**
 * Builds the status bar state again from the network and service the monitor sees now (kind 0),
 * keeping the tethering flag as it is.
 */
public final class StateUpdater implements ThunkFunction {
    public final ConnectivityStateMonitor monitor;
    public final int kind;

    public StateUpdater(ConnectivityStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StatusBarState current = monitor.state;
        return monitor.updateNetwork(current, current.hotspot);
    }

    /** Builds the state again; the new state is not handed back. */
    public final void update() {
        invoke();
    }
}
