package unnamed;

/**
 * Hears a subtitle track's events: attached, a sample handed over with the track holder it is
 * posted through, released; getNext gives the listener after this one (null: none).
 */
public interface SubtitleListener {
    void onAttachedEvent();

    void onSubtitleData(TrackHolder trackHolder);

    void onRelease();

    Object getNext();
}
