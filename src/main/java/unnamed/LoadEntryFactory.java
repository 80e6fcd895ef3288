package unnamed;

/** Makes the entry a load is tracked under: one for a spec and its params, or the default one. */
public interface LoadEntryFactory {
    LoadEntry newEntry(LoadSpec what, LoadParams loadParam);

    LoadEntry defaultEntry();
}
