package unnamed;

/** Hears a renderer's events, by kind. */
public interface EventPayloadListener {
    void onEvent(int kind, EventPayload payload);
}
