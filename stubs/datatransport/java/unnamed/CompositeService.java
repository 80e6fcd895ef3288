// A stand-in for Google's Datatransport runtime internal, not the real library: the event store,
// built from its clocks, limits, schema and package name. No backend is reached, so it holds its
// parts only.
package unnamed;

public final class CompositeService implements EventStore {
    public final TypedFactory wallClock;
    public final TypedSupplier uptimeClock;
    public final DefaultSettings config;
    public final Object schema;
    public final Object packageName;

    public CompositeService(TypedFactory wallClock, TypedSupplier uptimeClock, DefaultSettings config, Object schema, Object packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
