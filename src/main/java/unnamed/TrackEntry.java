/*
 * Holds one track's index, its TrackMediaFormat and its SessionPlayer.TrackInfo, passed to the
 * constructor in that order, which differs from the field order.
 */
package unnamed;

import androidx.media2.common.SessionPlayer;

public final class TrackEntry {
    public final SessionPlayer.TrackInfo trackInfo;
    public final TrackMediaFormat mediaFormat;
    public final int trackIndex;

    public TrackEntry(final int trackIndex, final TrackMediaFormat mediaFormat, final SessionPlayer.TrackInfo trackInfo) {
        this.trackIndex = trackIndex;
        this.mediaFormat = mediaFormat;
        this.trackInfo = trackInfo;
    }
}
