package unnamed;

/** Hands out the dependencies a component is built from, by type or by qualified type. */
public interface DependencyContainer {
    Object get(Class type);

    Object getQualified(QualifiedKey key);
}
