package unnamed;

/** Where a playback renders to. */
public interface PlaybackOutput {
}
