package unnamed;

/**
 * An open entry of a Storage, handed back to Storage.release when done with.
 */
public interface StorageHandle {
}
