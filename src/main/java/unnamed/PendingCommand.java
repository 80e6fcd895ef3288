package unnamed;

import androidx.media2.common.SessionPlayer;

/**
 * A call sent to the engine and waiting for its completion: the call type (trackIndex), the future
 * its result is set on (mediaFormat), and the track a track call is about.
 */
public final class PendingCommand {
    public final int trackIndex;
    public final ResolvableFutureBase mediaFormat;
    public final SessionPlayer.TrackInfo trackInfo;

    public PendingCommand(int callType, ResolvableFutureBase future, SessionPlayer.TrackInfo trackInfo) {
        this.trackIndex = callType;
        this.mediaFormat = future;
        this.trackInfo = trackInfo;
    }
}
