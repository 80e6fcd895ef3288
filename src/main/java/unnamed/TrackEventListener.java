package unnamed;

/**
 * Hears a playback position jump between two track events; reason says why it jumped.
 */
public interface TrackEventListener {
    void onPositionDiscontinuity(TrackEventInfo oldPosition, TrackEventInfo newPosition, int reason);
}
