package unnamed;

/** Something known by a name, which toString gives. */
public abstract class NamedElement {
    public final String name;

    public NamedElement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
