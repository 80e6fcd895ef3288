package unnamed;

/** The shared model loader that loads nothing: a factory hands it out for models nothing can load. */
public final class EmptyFetcher implements LoadData {
    public static final EmptyFetcher INSTANCE = new EmptyFetcher();

    private EmptyFetcher() {
    }
}
