package unnamed;

/** The scope a data store's migration or cleanup runs in. */
public interface StoreScope {
}
