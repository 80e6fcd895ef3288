package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The playing side of a queue player: its snapshot, playlist sources and pending updates. */
public final class QueuePlayerCore {
    public PlaybackSnapshot snapshot;
    public final List sourceEntries = new ArrayList();
    public final QueuePeriod period = new QueuePeriod();
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingDiscontinuity;
    public int maskingIndex = -1;
    public long maskingPosition;

    public QueuePlayerCore(PlaybackSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Takes the snapshot as the one playing. */
    public void applySnapshot(PlaybackSnapshot newSnapshot, int operationAcks, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.snapshot = newSnapshot;
    }
}
