package unnamed;

/** Options of one playback client; mode is the mode it runs in. */
public class PlaybackOptions {
    public int mode;
}
