/*
 * Storage operations scoped by a PaletteMultiHolder: entry checks, key listing, column queries,
 * deletion and clearing, plus handles from open that are passed back to release. close comes from
 * Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public interface Storage extends Closeable {
    void deleteAll(PaletteMultiHolder views);

    boolean hasEntry(PaletteMultiHolder views, String key);

    StorageHandle open(PaletteMultiHolder views, Readiness policy);

    Set keys(PaletteMultiHolder views);

    void delete(PaletteMultiHolder descriptors);

    void release(StorageHandle handle);

    QueryResult query(PaletteMultiHolder views, Set columns);

    void clear(PaletteMultiHolder views);
}
