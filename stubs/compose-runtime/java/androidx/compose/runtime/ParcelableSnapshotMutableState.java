// A stand-in for Jetpack Compose's ParcelableSnapshotMutableState, not the real library: a mutable
// state holding one value. There are no snapshots here; a value its policy calls equivalent to the
// current one is not stored.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState {
    private final SnapshotMutationPolicy policy;
    private Object value;

    public ParcelableSnapshotMutableState(Object value, SnapshotMutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }

    public SnapshotMutationPolicy getPolicy() {
        return policy;
    }
}
