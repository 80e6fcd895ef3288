package unnamed;

/** Tells the track type (C.TRACK_TYPE_*) it serves. */
public interface ModeProvider {
    int getTrackType();
}
