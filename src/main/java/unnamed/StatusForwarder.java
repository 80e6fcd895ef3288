package unnamed;

/** Forwards an operation's status events to the sink. */
public final class StatusForwarder {
    public final StatusSink sink;

    public StatusForwarder(StatusSink sink) {
        this.sink = sink;
    }
}
