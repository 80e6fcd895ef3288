package unnamed;

/**
 * Decides whether a new value written to a mutable state counts as a change: isEqual true means
 * the write is treated as no change.
 */
public interface MutationPolicy {
    boolean isEqual(Object a, Object b);
}
