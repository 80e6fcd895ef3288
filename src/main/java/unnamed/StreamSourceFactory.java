package unnamed;

/** Makes a new StreamSource for each load. */
public interface StreamSourceFactory {
    StreamSource createDataSource_2();
}
