/*
 * Wraps a single Source and presents it as a CompositeSource with one child. Timeline, item and
 * single-window queries go straight to the wrapped source, and preparing registers that source as
 * a child under a null id through resubscribe. Window indices and times pass through unchanged,
 * period ids pass through transformResult, and each child timeline change is handed to the
 * abstract emitValue.
 */
package unnamed;

public abstract class AbstractSessionHandler extends CompositeSource {
    public final Source source;

    public AbstractSessionHandler(Source source) {
        this.source = source;
    }

    @Override // unnamed.CompositeSource
    public final SourceTimeline getInitialTimeline() {
        return this.source.getInitialTimeline();
    }

    @Override // unnamed.CompositeSource
    public final SourceItem getItem() {
        return this.source.getItem();
    }

    @Override // unnamed.CompositeSource
    public final boolean isSingleWindow() {
        return this.source.isSingleWindow();
    }

    @Override // unnamed.CompositeSource
    public final void prepareInternal(TransferListenerRef transferListenerRef) {
        this.transferListener = transferListenerRef;
        // The listener and handler are stored before resubscribe, so both are set by the time the
        // child is registered.
        this.eventHandler = HandlerUtil.createHandler(null);
        resubscribe();
    }

    @Override // unnamed.CompositeSource
    public void updateItem(SourceItem sourceItem) {
        this.source.updateItem(sourceItem);
    }

    @Override // unnamed.CompositeSource
    public final PeriodId mapChildPeriodId(Object obj, PeriodId periodId) {
        // The child is registered with a null id, so this cast only checks the type; the id
        // carries no data in any of the mapping methods.
        Void ignored = (Void) obj;
        return transformResult(periodId);
    }

    @Override // unnamed.CompositeSource
    public final long mapChildTime(Object obj, long j) {
        Void ignored = (Void) obj;
        return j;
    }

    @Override // unnamed.CompositeSource
    public final int mapChildWindowIndex(Object obj, int i) {
        Void ignored = (Void) obj;
        return i;
    }

    @Override // unnamed.CompositeSource
    public final void onChildTimelineChanged(Object obj, Source child, SourceTimeline timeline) {
        Void ignored = (Void) obj;
        emitValue(timeline);
    }

    /**
     * Receives every timeline the wrapped source reports; subclasses decide what to publish from
     * it.
     */
    public abstract void emitValue(SourceTimeline timeline);

    /**
     * Overridable; the default registers the wrapped source as the only child, under a null id.
     */
    public void resubscribe() {
        prepareChild(null, this.source);
    }

    /**
     * Identity by default, so child period ids reach callers unchanged unless a subclass remaps
     * them.
     */
    public PeriodId transformResult(PeriodId periodId) {
        return periodId;
    }
}
