/*
 * Bundles one snapshot from a PlayerCore's playback thread with the number of operations it
 * acknowledges, whether it is a position discontinuity and why, and an optional second reason
 * flagged by hasSecondaryReason. Every field is set once.
 */
package unnamed;

/** A new snapshot from a PlayerCore's playback thread, with the operations it acknowledges. */
public final class PlayerUpdate {
    public final PlayerSnapshot snapshot;
    public final int acks;
    public final boolean discontinuity;
    public final int reason;
    public final boolean hasSecondaryReason;
    public final int secondaryReason;

    public PlayerUpdate(PlayerSnapshot snapshot, int acks, boolean discontinuity, int reason, boolean hasSecondaryReason, int secondaryReason) {
        this.snapshot = snapshot;
        this.acks = acks;
        this.discontinuity = discontinuity;
        this.reason = reason;
        this.hasSecondaryReason = hasSecondaryReason;
        this.secondaryReason = secondaryReason;
    }
}
