// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the snapshot-apply observer a recomposer registers while it runs.
package unnamed;

public final class ChangeObserver {
    public final RecompositionLoop loop;
    public final int kind;

    public ChangeObserver(RecompositionLoop loop, int kind) {
        this.loop = loop;
        this.kind = kind;
    }
}
