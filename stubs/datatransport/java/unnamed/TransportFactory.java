// A stand-in for a Datatransport transport factory, not the real library: it makes the transport of
// one log source for its destination.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransportFactory {
    public final LogDestination destination;

    public TransportFactory(LogDestination destination) {
        this.destination = destination;
    }

    public EventTransport transport(String name, PayloadEncoding encoding, Function1<Object, byte[]> transformer) {
        return new EventTransport(name, encoding, transformer);
    }
}
