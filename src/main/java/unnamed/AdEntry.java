package unnamed;

/**
 * One ad held by an ad cache or registry; the cache's log lines (LogMessageSupplier) name it by
 * its id.
 */
public class AdEntry {
    public String id;
}
