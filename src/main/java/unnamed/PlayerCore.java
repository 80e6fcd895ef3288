package unnamed;

import android.view.Surface;

import androidx.media3.common.util.ListenerSet;

/**
 * A player: the surface it renders to, its video size, the listeners told of changes, and the
 * snapshot it plays with the updates still to be acknowledged.
 */
public final class PlayerCore {
    public VideoSize3 videoSize;
    public final ListenerSet listeners;
    public final Recorder analytics;
    public Surface videoSurface;
    public PlayerSnapshot snapshot;
    public final java.util.List sourceEntries = new java.util.ArrayList();
    public final PlayerPeriod period = new PlayerPeriod();
    public int pendingAcks;
    public int pendingReason;
    public int pendingSecondaryReason;
    public boolean hasPendingDiscontinuity;
    public int maskingIndex = -1;
    public long maskingPosition;

    public PlayerCore(ListenerSet listeners, Recorder analytics) {
        this.listeners = listeners;
        this.analytics = analytics;
    }

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }

    /** Takes the snapshot as the one playing. */
    public void applySnapshot(PlayerSnapshot newSnapshot, int operationAcks, int secondaryReason, boolean playWhenReadyChanged, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.snapshot = newSnapshot;
    }
}
