package unnamed;

/** A source known by its name. */
public final class NamedSource {
    public final String name;

    public NamedSource(String name) {
        this.name = name;
    }
}
