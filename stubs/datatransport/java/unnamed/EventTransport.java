// A stand-in for a Datatransport transport, not the real library: send encodes the event with the
// transport's transformer and drops it, since no backend is reached.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final Function1<Object, byte[]> transformer;

    public EventTransport(String name, PayloadEncoding encoding, Function1<Object, byte[]> transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void send(Object event) {
        transformer.invoke(event);
    }

    /** Sends an Event's payload as send(Object) does; no backend answers, so the callback is never told. */
    public void send(Object event, Object callback) {
        send(event instanceof com.google.android.datatransport.Event ? ((com.google.android.datatransport.Event) event).payload : event);
    }
}
