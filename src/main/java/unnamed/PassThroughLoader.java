package unnamed;

/** A model loader whose data is the model itself, unchanged (built by the factory it names). */
public final class PassThroughLoader implements LoadData {
    public final LoaderFactory factory;

    public PassThroughLoader(LoaderFactory factory) {
        this.factory = factory;
    }
}
