package unnamed;

/** Makes the older API's HTTP sources; kind is kept from the caller. */
public final class LegacySourceFactory implements LegacyStreamSourceFactory {
    public final int kind;

    public LegacySourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public LegacyStreamSource createDataSource() {
        return new LegacyHttpSource(kind);
    }
}
