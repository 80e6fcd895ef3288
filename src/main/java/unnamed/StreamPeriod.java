package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * A media period that reads its tracks through several sample stream wrappers (HLS style): it is
 * prepared once every wrapper is, with the wrappers' track groups joined in wrapper order, and
 * tells its callback so.
 */
public class StreamPeriod {
    /** Told when the period is prepared and when it wants to load on. */
    public interface Callback {
        void onPrepared(StreamPeriod period);

        void onContinueLoading(StreamPeriod period);
    }

    public Callback callback;
    public StreamWrapper[] wrappers = new StreamWrapper[0];
    /** The wrappers not prepared yet. */
    public int pendingPrepareCount;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
}
