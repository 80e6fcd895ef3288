package unnamed;

/** A value under a name; KEY is the key a scope keeps its own name under. */
public final class NamedValue {
    public static final Object KEY = "NamedValue";

    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
