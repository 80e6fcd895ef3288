package unnamed;

/**
 * Callbacks for a handled event and for a failed packet.
 */
public interface ThemeEventHandler {
    void handleEvent(ConnectionRequest connection, ChannelContext event, RequestPayload packet);

    void handleError(ParsableByteArray packet);
}
