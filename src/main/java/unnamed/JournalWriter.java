package unnamed;

import okio.BufferedSink;

/**
 * A disk cache kept with a journal of its operations: whether it is initialized or closing, the
 * operations since the journal was last rebuilt (size), the journal's sink, and whether the last
 * flush or rebuild failed. The cleanup job flushes it and rebuilds the journal once it is long.
 */
public abstract class JournalWriter {
    public boolean initialized;
    public boolean closing;
    public boolean flushFailed;
    public boolean rebuildFailed;
    public int size;
    public BufferedSink sink;

    /** Writes what is pending to disk. */
    public abstract void flushPending();

    /** Writes a new journal holding only the live entries. */
    public abstract void rebuildJournal();
}
