package unnamed;

/** Told when a connection is set up, and handed the listener to notify. */
public interface SetupListener {
    void onSetup(Object connection);

    void setListener(Listener listener);
}
