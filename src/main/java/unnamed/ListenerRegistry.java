package unnamed;

/** Listeners of ad and download events; dispatch runs a notification on the main thread. */
public final class ListenerRegistry {
    /** The listeners registered here; a delivery walks them under this set's lock. */
    public final java.util.Set<Object> listeners = new java.util.LinkedHashSet<>();

    public static void dispatch(Runnable notification) {
        UiThread.run(notification);
    }
}
