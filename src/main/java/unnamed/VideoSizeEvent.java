package unnamed;

import androidx.media3.common.util.ListenerSet;

/** Event 25: tells a listener the new video size. */
public final class VideoSizeEvent implements ListenerSet.Event<VideoSizeListener> {
    public final VideoSizeValue videoSize;

    public VideoSizeEvent(VideoSizeValue videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(VideoSizeListener listener) {
        listener.onVideoSizeChanged(videoSize);
    }
}
