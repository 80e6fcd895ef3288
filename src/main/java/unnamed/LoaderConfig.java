package unnamed;

/** The extra options of an image request; equal when both hold no more than the defaults. */
public final class LoaderConfig {
    public LoaderConfig() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoaderConfig;
    }

    @Override
    public int hashCode() {
        return LoaderConfig.class.hashCode();
    }
}
