package unnamed;

/**
 * A metadata entry (an ID3 frame) named by its key; subclasses hold the value.
 */
public abstract class NamedKey {
    public final String key;

    public NamedKey(String key) {
        this.key = key;
    }
}
