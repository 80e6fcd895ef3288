package unnamed;

/**
 * Aborts an export whose muxer wrote no sample for timeoutMs (DispatchRunnable3 kind 13 runs the
 * abort once); listener hears about it.
 */
public final class MuxerWatchdog {
    public final MuxerWatchdogListener listener;
    public final long timeoutMs;
    public boolean aborted;

    public MuxerWatchdog(MuxerWatchdogListener listener, long timeoutMs) {
        this.listener = listener;
        this.timeoutMs = timeoutMs;
    }
}
