package unnamed;

/**
 * Hears a NotifierOwner's events; ListenerNotifier calls it on the owner's behalf.
 */
public interface EventListener {
    void onEvent(NotifierOwner owner, ListenerEvent event);

    void onEventUpdate(NotifierOwner owner, ListenerEvent event);
}
