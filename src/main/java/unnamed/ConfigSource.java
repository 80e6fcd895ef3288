package unnamed;

/** A source of configuration that listeners are told about as it opens and closes. */
public interface ConfigSource {
}
