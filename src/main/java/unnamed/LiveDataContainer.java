package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The live data a database's invalidation tracker made that are active now (the role of Room's
 * InvalidationLiveDataContainer): each adds itself while observed, so it is kept from collection.
 */
public final class LiveDataContainer {
    public final ConnectionPool database;
    public final Set liveDataSet = Collections.newSetFromMap(new IdentityHashMap());

    public LiveDataContainer(ConnectionPool database) {
        this.database = database;
    }
}
