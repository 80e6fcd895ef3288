package unnamed;

/** A media source a playback attaches to. */
public interface PlaybackSource {
}
