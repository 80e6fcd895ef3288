package unnamed;

/** A type that several listeners declare; it asks them for no members of their own. */
public interface ProgressListener {
}
