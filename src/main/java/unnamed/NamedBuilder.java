package unnamed;

/**
 * Builds a FieldDescriptor under a name (FieldDescriptor.builder); flags carries the caller's
 * defaults mask.
 */
public final class NamedBuilder {
    public final String name;
    public final int flags;

    public NamedBuilder(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }
}
