package unnamed;

import androidx.core.util.Pools;

import java.util.List;

/**
 * A model loader made of several: each is tried in order for a model. pool lends the lists that
 * collect the failures of the loaders tried.
 */
public final class CompositeLoadData implements LoadData {
    public final List loaders;
    public final Pools.Pool pool;

    public CompositeLoadData(List loaders, Pools.Pool pool) {
        this.loaders = loaders;
        this.pool = pool;
    }
}
