/*
 * Adapts a view host and an event receiver into a ValueCallback. Each invoke casts its argument to
 * ReceiverEvent and hands it, together with the stored view and receiver, to one of four
 * ReceiverEvents methods chosen by the fixed variant number.
 */
package unnamed;

import yads.EventReceiver;
import yads.ReceiverEvent;
import yads.ReceiverEvents;
import unnamed.ValueCallback;
import yads.ViewHost;

public final class DispatchingConsumer implements ValueCallback {
    public final int variant;
    public final EventReceiver receiver;
    public final ViewHost view;

    public DispatchingConsumer(ViewHost view, EventReceiver receiver, int variant) {
        this.variant = variant;
        this.view = view;
        this.receiver = receiver;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0, 1 and 2 pick forwardEvent, relayEvent and passEvent; any other value, such
        // as 3 or -1, falls to sendEvent. An argument that is not a ReceiverEvent throws
        // ClassCastException in every branch.
        switch (this.variant) {
            case 0:
                ReceiverEvents.forwardEvent(this.view, this.receiver, (ReceiverEvent) obj);
                return;
            case 1:
                ReceiverEvents.relayEvent(this.view, this.receiver, (ReceiverEvent) obj);
                return;
            case 2:
                ReceiverEvents.passEvent(this.view, this.receiver, (ReceiverEvent) obj);
                return;
            default:
                ReceiverEvents.sendEvent(this.view, this.receiver, (ReceiverEvent) obj);
                return;
        }
    }
}
