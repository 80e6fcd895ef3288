package unnamed;

/**
 * Told what a video frame processor produces: frames ready to render, output size changes, the end
 * of the stream and errors. Each event defaults to doing nothing.
 */
public interface SampleSink {
    default void onOutputFrameAvailableForRendering(long frameTimeUs) {
    }

    default void onOutputSizeChanged(int width, int height) {
    }

    default void onEnded() {
    }

    default void onError(TrackFormat error) {
    }
}
