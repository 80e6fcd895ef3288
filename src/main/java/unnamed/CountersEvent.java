package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

/** An analytics event carrying the decoder counters of one event time; kind tells which event. */
public final class CountersEvent {
    public final EventTime eventTime;
    public final DecoderCounters counters;
    public final int kind;

    public CountersEvent(EventTime eventTime, DecoderCounters counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
