package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The playing side of a media player: its snapshot, playlist sources and pending updates. */
public final class MediaPlayerCore {
    public PlaybackSnapshot snapshot;
    public final List sourceEntries = new ArrayList();
    public final MediaTimelinePeriod period = new MediaTimelinePeriod();
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingDiscontinuity;
    public int maskingIndex = -1;
    public long maskingPosition;

    public MediaPlayerCore(PlaybackSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Takes the snapshot as the one playing. */
    public void applySnapshot(PlaybackSnapshot newSnapshot, int operationAcks, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
        this.snapshot = newSnapshot;
    }
}
