package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

/** The events of the video sink a renderer feeds: rendering started/stopped, first frame, drops, errors. */
public interface VideoSinkListener {
    void onStarted();

    void onStopped();

    void onFirstFrameRendered();

    void onFrameDropped();

    void onSinkError(VideoSink.VideoSinkException error);
}
