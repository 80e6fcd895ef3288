package unnamed;

/** A source found by a key. */
public interface KeyedSource {
}
