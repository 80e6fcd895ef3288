package unnamed;

/** Listeners of ad and download events; dispatch runs a notification on the main thread. */
public final class ListenerRegistry {
    public static void dispatch(Runnable notification) {
        UiThread.run(notification);
    }
}
