package unnamed;

/** Listeners of ad and download events; dispatch runs a notification on the main thread. */
public final class ListenerRegistry {
    /** The listeners registered here (ListenerHolders where events are counted per listener). */
    public final java.util.concurrent.CopyOnWriteArraySet<Object> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    /** Told which events a listener got once a round of events reached it. */
    public FlushCallback iterationFinished;
    /** Set by release: released listeners get nothing more. */
    public boolean released;

    /** Marks every holder released, tells each one still owed its round's events, and empties the set. */
    public void release() {
        for (Object entry : listeners) {
            ListenerHolder holder = (ListenerHolder) entry;
            holder.released = true;
            if (holder.needsIterationFinishedEvent && iterationFinished != null) {
                holder.needsIterationFinishedEvent = false;
                iterationFinished.onIterationFinished(holder.listener, holder.flags.build());
            }
        }
        listeners.clear();
        released = true;
    }

    public static void dispatch(Runnable notification) {
        UiThread.run(notification);
    }
}
