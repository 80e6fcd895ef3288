package unnamed;

/** The base of a player's event callbacks; subclasses override the events they take. */
public abstract class TrackListener {
}
