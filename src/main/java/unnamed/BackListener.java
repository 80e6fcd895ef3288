package unnamed;

/** Receives the stages of a predictive back gesture that BackCallbackAdapter relays. */
public interface BackListener {
    void handleBackStarted(BackEventWrapper event);

    void handleBackProgressed(BackEventWrapper event);

    void handleBackInvoked();

    void handleBackCancelled();
}
