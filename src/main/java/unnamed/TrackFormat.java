package unnamed;

/**
 * The failure a frame-processing step reports (MultiSourceTracker, ThemeAppMapper, VideoSinkWrapper): a message or a
 * wrapped cause.
 */
public class TrackFormat extends Exception {
    public TrackFormat(String message) {
        super(message);
    }

    public TrackFormat(Throwable cause) {
        super(cause);
    }
}
