package unnamed;

/** A new PlaybackSnapshot from a player's playback thread, with the operations it acknowledges. */
public final class SnapshotUpdate {
    public final Object snapshot;
    public final int acks;
    public final boolean discontinuity;
    public final int reason;

    public SnapshotUpdate(Object snapshot, int acks, boolean discontinuity, int reason) {
        this.snapshot = snapshot;
        this.acks = acks;
        this.discontinuity = discontinuity;
        this.reason = reason;
    }
}
