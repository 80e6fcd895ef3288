package unnamed;

/**
 * Delivers one load event to the listener: mode 0 reports started, 1 completed, and any other mode
 * canceled. Each call passes the window index and period id from the event context.
 */
public final class ActionRunnable5 implements Runnable {
    public final int mode;
    public final EventContext payload;
    public final LoadEventListener dispatcher;
    public final LoadInfo listener;
    public final MediaData callback;

    public ActionRunnable5(EventContext eventContext, LoadEventListener loadEventListener, LoadInfo loadInfo, MediaData mediaData, int mode) {
        this.mode = mode;
        this.payload = eventContext;
        this.dispatcher = loadEventListener;
        this.listener = loadInfo;
        this.callback = mediaData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        MediaData mediaData = this.callback;
        LoadInfo loadInfo = this.listener;
        LoadEventListener loadEventListener = this.dispatcher;
        EventContext eventContext = this.payload;
        switch (mode) {
            case 0:
                loadEventListener.onLoadStarted(eventContext.windowIndex, (PeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
            case 1:
                loadEventListener.onLoadCompleted(eventContext.windowIndex, (PeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
            default:
                loadEventListener.onLoadCanceled(eventContext.windowIndex, (PeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
        }
    }
}
