package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * The video sink FrameRenderedCallback hands frame times to: it owns the handler the times are
 * posted on before API 30 (the time split into the message's arg1 high and arg2 low halves) and
 * receives each rendered frame time in handleFrameRendered.
 */
public abstract class FrameTimeSink implements VideoSink, Handler.Callback {
    public final Handler handler;

    protected FrameTimeSink(Handler handler) {
        this.handler = handler;
    }

    public abstract void handleFrameRendered(long presentationTimeUs);

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        handleFrameRendered(((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL));
        return true;
    }
}
