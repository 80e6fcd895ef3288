package unnamed;

/** The component built once its configuration dependency is present. */
public final class ComponentImpl {
}
