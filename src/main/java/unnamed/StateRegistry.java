package unnamed;

/** Keeps values across a saved instance state: each key's restored value is handed out once. */
public interface StateRegistry {
    /** The composition local key the registry is provided under. */
    Object LOCAL = new Object();

    /** The value restored under key, removed from the registry; null when there is none. */
    Object consumeRestored(String key);
}
