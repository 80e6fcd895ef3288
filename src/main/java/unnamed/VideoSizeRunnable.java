package unnamed;

/**
 * Posted by EventDispatcher.postStatus: on the handler's thread it tells the dispatcher's listener
 * the new video size.
 */
public final class VideoSizeRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final VideoSize3 videoSize;

    public VideoSizeRunnable(int kind, EventDispatcher dispatcher, VideoSize3 videoSize) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.videoSize = videoSize;
    }

    @Override
    public void run() {
        dispatcher.listener.onSizeChanged(videoSize.width, videoSize.height);
    }
}
