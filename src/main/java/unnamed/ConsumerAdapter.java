/*
 * Adapts one captured load event to a media3 Consumer. When accept receives a MediaLoadListener,
 * it reports the stored LoadEventInfo and MediaArgs together with the dispatcher's window index
 * and media period id. Kind decides whether this is reported as load started, completed or
 * canceled. The dispatcher's fields are read at each accept call, not copied at construction.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

public final class ConsumerAdapter implements androidx.media3.common.util.Consumer {
    
    public final LoadEventInfo extra;
    public final LoadEventDispatcher dispatcher;

    public final int kind;
    
    public final MediaArgs args;

    public ConsumerAdapter(LoadEventDispatcher eventDispatcher2, LoadEventInfo loadInfo, MediaArgs mediaArgs, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher2;
        this.extra = loadInfo;
        this.args = mediaArgs;
    }

    @Override
    public final void accept(Object mediaConsumer) {
        int i = this.kind;
        MediaArgs mediaArgs = this.args;
        LoadEventInfo loadInfo = this.extra;
        LoadEventDispatcher eventDispatcher2 = this.dispatcher;
        switch (i) {
            case 0: {
                // The argument is cast without a check, so accept must only be given
                // MediaLoadListener instances or it throws ClassCastException.
                MediaLoadListener consumer = (MediaLoadListener) mediaConsumer;
                consumer.onLoadStarted(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
            case 1: {
                MediaLoadListener consumer = (MediaLoadListener) mediaConsumer;
                consumer.onLoadCompleted(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
            // Every kind besides 0 and 1 is reported as a cancellation.
            default: {
                MediaLoadListener consumer = (MediaLoadListener) mediaConsumer;
                consumer.onLoadCanceled(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, loadInfo, mediaArgs);
                return;
            }
        }
    }
}
