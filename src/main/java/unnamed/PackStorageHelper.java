package unnamed;

/**
 * Shared pack-storage helper; one instance per kind (AdHelper keeps the kind-9 one as its
 * registry). Other members are added by their callers.
 */
public final class PackStorageHelper {
    public final int kind;

    public PackStorageHelper(int kind) {
        this.kind = kind;
    }
}
