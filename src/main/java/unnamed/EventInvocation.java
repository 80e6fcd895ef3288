package unnamed;

/**
 * A player event queued on its listener set, handed to each listener (a PlayerListener3): kind 23,
 * the player's (a PlayerComponentListener's target) media metadata changed; kind 26, a metadata
 * block (Metadata2) arrived.
 */
public final class EventInvocation implements Invocable {
    public final Object value;
    public final int kind;

    public EventInvocation(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        PlayerListener3 playerListener = (PlayerListener3) listener;
        switch (this.kind) {
            case 23:
                playerListener.onMediaMetadataChanged(((PlayerComponentListener) this.value).target.mediaMetadata);
                return;
            default:
                playerListener.onMetadata((Metadata2) this.value);
        }
    }
}
