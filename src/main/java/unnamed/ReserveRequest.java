package unnamed;

/** An ad reservation request of a network ad unit; logged by its string form. */
public final class ReserveRequest {
}
