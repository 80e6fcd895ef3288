package unnamed;

/** Hands out the transports events are sent through (a provider's value, see DefaultTransportProvider). */
public interface TransportProvider {
}
