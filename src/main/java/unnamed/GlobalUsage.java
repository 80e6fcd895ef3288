package unnamed;

/** The metrics of a client report that concern the whole store. */
public final class GlobalUsage {
    public final StorageUsage storageUsage;

    public GlobalUsage(StorageUsage storageUsage) {
        this.storageUsage = storageUsage;
    }
}
