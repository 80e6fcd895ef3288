package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the status monitor's telephony callbacks on its handler's thread.
 */
public final class MonitorExecutor implements Executor {
    public final ConnectivityStateMonitor monitor;
    public final int kind;

    public MonitorExecutor(ConnectivityStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        monitor.handler.post(command);
    }
}
