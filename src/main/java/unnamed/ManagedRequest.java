package unnamed;

/** A request that attaches itself to its host when run. */
public final class ManagedRequest {
    /** Takes on requests. */
    public interface Host {
        void attach(ManagedRequest request);
    }

    public final Host host;

    public ManagedRequest(Host host) {
        this.host = host;
    }
}
