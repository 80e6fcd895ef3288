/*
 * Posts decoder-counter and video-size events to a Handler as runnables that carry this dispatcher
 * and the value. With a null handler, both methods drop the event without posting anything.
 */
package unnamed;

import android.os.Handler;

public final class EventDispatcher {
    public final Handler handler;
    public final PlaybackListener listener;

    public EventDispatcher(Handler handler, PlaybackListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void postEvent(androidx.media3.exoplayer.DecoderCounters counters) {
        // Takes the counters' monitor once before handing them to the handler thread.
        synchronized (counters) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DecoderCountersRunnable(13, this, counters));
        }
    }

    public void postStatus(VideoSize3 videoSize) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new VideoSizeRunnable(16, this, videoSize));
        }
    }
}
