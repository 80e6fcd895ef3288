package unnamed;

/** A source media bytes are read from, as the older player API names it. */
public interface LegacyStreamSource {
}
