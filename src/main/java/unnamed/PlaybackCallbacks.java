package unnamed;

/** The callbacks a playback client reports its connection to. */
public class PlaybackCallbacks {
}
