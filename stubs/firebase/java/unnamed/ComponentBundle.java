// A stand-in for a Firebase Crashlytics internal, not the real library: the parts one reporting session is made of.
package unnamed;

public final class ComponentBundle {
    public final ClientConfig config;
    public final ClientCache cache;
    public final SessionStore sessions;
    public final Tracker tracker;
    public final ReportSink sink;

    public ComponentBundle(ClientConfig config, ClientCache cache, SessionStore sessions, Tracker tracker, ReportSink sink) {
        this.config = config;
        this.cache = cache;
        this.sessions = sessions;
        this.tracker = tracker;
        this.sink = sink;
    }
}
