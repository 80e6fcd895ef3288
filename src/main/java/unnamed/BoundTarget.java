package unnamed;

/** What a holder is bound to while it is in use. */
public interface BoundTarget {
}
