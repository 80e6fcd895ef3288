package unnamed;

/**
 * The rows a Storage.query finds for the asked columns.
 */
public interface QueryResult {
}
