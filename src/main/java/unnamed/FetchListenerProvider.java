package unnamed;

/** Keeps the download library's per-namespace listener registrations; kind names the provider. */
public final class FetchListenerProvider {
    public final int kind;

    public FetchListenerProvider(int kind) {
        this.kind = kind;
    }
}
