package unnamed;

import java.util.Map;

/**
 * One pointer event as the layout tree receives it (DelegatingAdapter.mergeEntries): each
 * pointer's change (PointerKey to PointerInputChange) and the packet it came from.
 */
public final class ResourceDecoder {
    public final Map changes;
    public final MotionEventPacket packet;

    public ResourceDecoder(Map changes, MotionEventPacket packet) {
        this.changes = changes;
        this.packet = packet;
    }
}
