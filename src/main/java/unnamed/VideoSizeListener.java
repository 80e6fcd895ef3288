package unnamed;

/** Hears the video size of a PlayerCore or EnginePlayer change. */
public interface VideoSizeListener {
    default void onVideoSizeChanged(VideoSizeValue videoSize) {
    }

    default void onVideoSizeChanged(EngineVideoSize videoSize) {
    }
}
