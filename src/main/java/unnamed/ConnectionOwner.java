package unnamed;

/** Owns the manager of a service connection. */
public final class ConnectionOwner {
    public final ServiceConnectionManager manager;

    public ConnectionOwner(ServiceConnectionManager manager) {
        this.manager = manager;
    }
}
