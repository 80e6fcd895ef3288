package unnamed;

/** Told of an ad phase's events. */
public interface PhaseListener {
}
