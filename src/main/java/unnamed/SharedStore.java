package unnamed;

/**
 * Shared store; one instance per kind (AdHelper keeps the kind-16 one). Other members are added by
 * their callers.
 */
public final class SharedStore {
    public final int kind;

    public SharedStore(int kind) {
        this.kind = kind;
    }
}
