/*
 * Wraps one child media source and forwards to it. Timeline, single flag and item come straight
 * from the child, and child timeline changes go to the subclass's dispatchResult. Child ids, times
 * and indexes pass through unchanged unless passThrough is overridden.
 */
package unnamed;

public abstract class DelegatingProvider extends CompositeSourceBase {
    public final MediaSourceBase delegate;

    public DelegatingProvider(MediaSourceBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void prepare(TransferObserver transferListener) {
        // The listener and handler are stored before prepareDelegate, so the child is prepared
        // with them in place.
        this.transferListener = transferListener;
        eventHandler = SearchUtil.createHandler(null);
        prepareDelegate();
    }

    public void prepareDelegate() {
        prepareChild(null, delegate);
    }

    /**
     * Identity by default; a subclass may override it to rewrite ids reported by the child.
     */
    public PeriodId passThrough(PeriodId mediaItem) {
        return mediaItem;
    }

    public abstract void dispatchResult(PlaybackTimeline timeline);

    @Override
    public final PlaybackTimeline getTimeline() {
        return delegate.getTimeline();
    }

    @Override
    public final boolean isSingle() {
        return delegate.isSingle();
    }

    @Override
    public final PeriodId getItem() {
        return delegate.getItem();
    }

    @Override
    public final void onChildTimelineChanged(Object o, MediaSourceBase mediaSource, PlaybackTimeline timeline) {
        dispatchResult(timeline);
    }

    @Override
    public final PeriodId mapChildItem(Object o, PeriodId mediaItem) {
        return passThrough(mediaItem);
    }

    @Override
    public final long mapChildTime(Object o, long mediaTimeMs) {
        return mediaTimeMs;
    }

    @Override
    public final int mapChildIndex(Object o, int windowIndex) {
        return windowIndex;
    }
}
