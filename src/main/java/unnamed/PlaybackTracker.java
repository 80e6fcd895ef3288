package unnamed;

/** Playback statistics of one session; errorFlag is set once a load error was seen. */
public class PlaybackTracker {
    public int errorFlag;
}
