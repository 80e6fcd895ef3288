package unnamed;

/**
 * A handler StorageResolver hands out for "nativestorage://" paths.
 */
public class StorageHandler {
}
