package unnamed;

/**
 * Owns the listener a ListenerNotifier tells about events; no listener means nobody is told.
 */
public class NotifierOwner {
    public EventListener listener;
}
