package unnamed;

import androidx.collection.ArrayMap;

/** The requests still running, by key; a finished request's key is removed under this object's lock (TaggedCallback2.then). */
public final class RequestDeduplicator {
    public final ArrayMap pending = new ArrayMap();
}
