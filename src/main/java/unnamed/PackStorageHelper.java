package unnamed;

/**
 * Shared pack-storage helper; one instance per kind (AdHelper keeps the kind-9 one as its
 * registry). Other members are added by their callers.
 */
public final class PackStorageHelper {
    /** The plain-text plugin's hook for reading a response body's charset (MultiActionFunction case 1). */
    public static final PackStorageHelper CHARSET_HEADER_KEY = new PackStorageHelper(10);

    public final int kind;

    public PackStorageHelper(int kind) {
        this.kind = kind;
    }
}
