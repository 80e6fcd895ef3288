package unnamed;

/** A loader a LoaderFactory builds that needs nothing but its kind (CodecAdapterFactory builds kind 1). */
public final class SimpleLoadData implements LoadData {
    public final int kind;

    public SimpleLoadData(int kind) {
        this.kind = kind;
    }
}
