package unnamed;

/**
 * Makes the transport of one log source: events scheduled on it are encoded with the given
 * transformer. No logging backend is reached in this build, so each encoded event is dropped and
 * its schedule reported as done.
 */
public final class DefaultTransportProvider implements TransportProvider {
    public Transport getTransport(String name, PayloadEncoding encoding, Transformer transformer) {
        return new Transport(name, encoding, transformer);
    }

    /** One log source's transport. */
    public static final class Transport {
        public final String name;
        public final PayloadEncoding encoding;
        public final Transformer transformer;

        public Transport(String name, PayloadEncoding encoding, Transformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(TransportEvent event, TransportCallback callback) {
            Exception error = null;
            try {
                this.transformer.apply(event.payload);
            } catch (RuntimeException e) {
                error = e;
            }
            callback.onSchedule(error);
        }
    }
}
