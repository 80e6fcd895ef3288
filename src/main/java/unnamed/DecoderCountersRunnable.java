package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

/** Tells an EventDispatcher's listener, on the handler's thread, that video was disabled with these decoder counters. */
public final class DecoderCountersRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersRunnable(int kind, EventDispatcher dispatcher, DecoderCounters counters) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoDisabled(counters);
    }
}
