// A stand-in for Jetpack Compose's SnapshotMutationPolicy, not the real library: decides whether a
// new value of a mutable state counts as a change.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy {
    boolean equivalent(Object a, Object b);
}
