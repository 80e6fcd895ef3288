package unnamed;

/** Extra settings a playback client's context client keeps. */
public class PlaybackExtras {
}
