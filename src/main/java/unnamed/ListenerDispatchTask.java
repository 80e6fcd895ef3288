/*
 * Pairs an event kind with its payload so that one Runnable can deliver them later, on whatever
 * thread runs it.
 */
package unnamed;

/** Delivers one event of the given kind to the dispatcher's listener. */
public final class ListenerDispatchTask implements Runnable {
    private final ListenerDispatcher dispatcher;
    private final EventPayload payload;
    private final int kind;

    public ListenerDispatchTask(ListenerDispatcher dispatcher, EventPayload payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is read when the task runs. If it is null, the event is dropped without
        // notice.
        if (dispatcher.listener != null) {
            dispatcher.listener.onEvent(kind, payload);
        }
    }
}
