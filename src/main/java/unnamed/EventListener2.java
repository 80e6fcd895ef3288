package unnamed;

/**
 * Callbacks for an outgoing request and for each incoming packet buffer.
 */
public interface EventListener2 {
    void onRequest(TimestampSource timestampSource, OutputSink output, RequestPayload payload);

    void onEvent(PacketBuffer data);
}
