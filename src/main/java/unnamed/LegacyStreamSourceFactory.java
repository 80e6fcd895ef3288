package unnamed;

/** Makes a new LegacyStreamSource for each load. */
public interface LegacyStreamSourceFactory {
    LegacyStreamSource createDataSource();
}
