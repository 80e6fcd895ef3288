/*
 * Wraps a value in a Compose snapshot mutable state whose old-versus-new equality check is the
 * given policy's isEqual.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Makes mutable states (ComposeHostView's content, MutableBooleanState). */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, MutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy::isEqual);
    }
}
