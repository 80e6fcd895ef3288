package unnamed;

public final class ConsumerAdapter implements androidx.media3.common.util.Consumer {
    
    public final LoadInfo extra;
    public final EventDispatcher2 dispatcher;

    public final int kind;
    
    public final MediaArgs args;

    public ConsumerAdapter(EventDispatcher2 eventDispatcher2, LoadInfo loadInfo, MediaArgs mediaArgs, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher2;
        this.extra = loadInfo;
        this.args = mediaArgs;
    }

    /**
     * kind 0 reports a load start and 1 a completion. Any other value reports a cancellation.
     * windowIndex and mediaPeriodId are read from the dispatcher when accept runs.
     */
    @Override
    public final void accept(Object mediaConsumer) {
        int i = this.kind;
        MediaArgs mediaArgs = this.args;
        LoadInfo loadInfo = this.extra;
        EventDispatcher2 eventDispatcher2 = this.dispatcher;
        switch (i) {
            case 0: {
                MediaConsumer consumer = (MediaConsumer) mediaConsumer;
                consumer.onLoadStarted(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
            case 1: {
                MediaConsumer consumer = (MediaConsumer) mediaConsumer;
                consumer.onLoadCompleted(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
            default: {
                MediaConsumer consumer = (MediaConsumer) mediaConsumer;
                consumer.onLoadCanceled(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
        }
    }
}
