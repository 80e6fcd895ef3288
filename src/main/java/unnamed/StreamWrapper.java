package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * One sample stream wrapper of a StreamPeriod: loads its renditions and, once prepared, exposes
 * their track groups.
 */
public abstract class StreamWrapper implements androidx.media3.exoplayer.source.SequenceableLoader {
    public boolean prepared;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    /** Throws IllegalStateException until the wrapper is prepared. */
    public final void assertPrepared() {
        if (!this.prepared) {
            throw new IllegalStateException();
        }
    }
}
