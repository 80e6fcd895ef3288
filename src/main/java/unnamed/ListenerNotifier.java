/*
 * Delivers one event to an owner's listener on whichever thread runs it. Type 0 calls onEvent and
 * any other type calls onEventUpdate, each receiving the owner and the event.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final int type;
    public final NotifierOwner owner;
    public final ListenerEvent event;

    public ListenerNotifier(NotifierOwner notifierOwner, ListenerEvent listenerEvent, int type) {
        this.type = type;
        this.owner = notifierOwner;
        this.event = listenerEvent;
    }

    @Override
    public final void run() {
        int selected = type;
        ListenerEvent listenerEvent = event;
        NotifierOwner notifierOwner = owner;
        switch (selected) {
            case 0:
                // The listener is read when run executes, not at construction; if the owner has
                // none by then, the event is dropped without notice.
                EventListener eventListener = notifierOwner.listener;
                if (eventListener != null) {
                    eventListener.onEvent(notifierOwner, listenerEvent);
                    return;
                }
                return;
            default:
                EventListener eventListener2 = notifierOwner.listener;
                if (eventListener2 != null) {
                    eventListener2.onEventUpdate(notifierOwner, listenerEvent);
                    return;
                }
                return;
        }
    }
}
