package unnamed;

/** Told of an event (MultiRoleAdapter passes it on to its function). */
public interface EventReceiver {
    void onEvent(Event event);
}
