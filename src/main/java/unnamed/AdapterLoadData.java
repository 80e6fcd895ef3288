package unnamed;

/** A model loader that hands its models to the DispatchAdapter it was built with (MultiFacetHandler.build). */
public final class AdapterLoadData implements LoadData {
    public final DispatchAdapter adapter;

    public AdapterLoadData(DispatchAdapter adapter) {
        this.adapter = adapter;
    }
}
