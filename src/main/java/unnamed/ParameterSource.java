package unnamed;

/**
 * The slot table writer a queued change operation (a ParameterizedValue) edits while it is
 * applied (the composer's writer).
 */
public interface ParameterSource {
    /** Makes sure the group at the index has been started (DefaultBackoffPolicy: the root group, 0). */
    void emit(int index);

    /** The current index of the group the anchor marks. */
    int anchorIndex(androidx.compose.runtime.Anchor anchor);
}
