package unnamed;

/** A source media bytes are read from. */
public interface StreamSource {
}
