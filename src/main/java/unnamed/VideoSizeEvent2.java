package unnamed;

import androidx.media3.common.util.ListenerSet;

/** Event 25: tells a listener the new video size. */
public final class VideoSizeEvent2 implements ListenerSet.Event<PlayerListener3> {
    public final VideoSize3 videoSize;

    public VideoSizeEvent2(VideoSize3 videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(PlayerListener3 listener) {
        listener.onVideoSizeChanged(videoSize);
    }
}
