package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/**
 * Where a media cache keeps its index of cached entries (the role of the storage behind media3's
 * cached-content index): made ready for one cache instance, read whole, written whole or by the
 * entries that changed, and told of each entry updated or removed.
 */
public interface CacheIndexStore {
    void initialize(long instanceUid);

    boolean exists() throws CacheException;

    void delete() throws CacheException;

    /** Fills the map (key to entry) and the array (id to key) from what is stored. */
    void loadEntries(HashMap entries, SparseArray keys) throws IOException;

    void writeAll(HashMap entries) throws IOException;

    /** Writes the entries changed since the last write. */
    void updateEntries(HashMap entries) throws IOException;

    void onUpdate(IndexEntry entry);

    void setRemoved(IndexEntry entry, boolean delete);
}
