package unnamed;

/** Hears a muxer watchdog's abort on behalf of the export session it belongs to. */
public final class MuxerWatchdogListener {
    public final Object session;

    public MuxerWatchdogListener(Object session) {
        this.session = session;
    }
}
