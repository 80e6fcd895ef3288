/*
 * Receives MediaCodec frame-rendered notifications and passes each presentation time to a
 * FrameTimeSink. Below API 30 the time is posted to the sink's handler at the front of its queue.
 * From API 30 on, handleFrameRendered is called directly on the thread that delivered the
 * notification.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    public final int mode;
    public final VideoSink sink;

    public FrameRenderedCallback(CodecAdapter codecContext, VideoSink videoSink, int mode) {
        this.mode = mode;
        this.sink = videoSink;
    }

    // Before API 30 the frame time is posted with its high and low halves as the message arguments.
    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        int mode = this.mode;
        // The sink is cast to FrameTimeSink, so any other VideoSink throws ClassCastException
        // here.
        FrameTimeSink videoSink = (FrameTimeSink) this.sink;
        switch (mode) {
            case 0:
                Handler handler = videoSink.handler;
                if (MediaUtils2.sdkInt < 30) {
                    // A long does not fit in one int message argument, so it is split: 0x100000005
                    // µs becomes arg1 1 and arg2 5, to be put back together on the handler side.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    videoSink.handleFrameRendered(presentationTimeUs);
                    return;
                }
            default:
                Handler handler2 = videoSink.handler;
                if (MediaUtils2.sdkInt < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    videoSink.handleFrameRendered(presentationTimeUs);
                    return;
                }
        }
    }
}
